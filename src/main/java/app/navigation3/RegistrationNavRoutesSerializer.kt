/*
 * Builds the SealedClassSerializer for the registration flow, pairing each subclass reference by
 * index with an ObjectSerializer. Each ObjectSerializer string is the tag written when that route
 * is encoded. Decoding a tag returns the exact instance passed next to that string, and encoding
 * writes nothing besides the tag, so these routes carry no arguments. The file-level suppression
 * lets the code refer to the library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation3

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Polymorphic serializer for the registration route hierarchy; every route is an object.
@OptIn(InternalSerializationApi::class)
internal object RegistrationNavRoutesSerializer {
    /**
     * Each call constructs fresh arrays and a fresh serializer. The two arrays must have equal
     * length and the same order: the constructor zips them, throws IllegalArgumentException on a
     * length mismatch, and fails if two serializers share a serial name. Encoding a RouteBase
     * whose class is not among the nine, or decoding an unknown tag, raises a
     * SerializationException.
     */
    fun serializer(): KSerializer<*> {
        // RouteBase is the base class for all nine registration routes listed
        // below.
        val classRef =
            Reflection.getOrCreateKotlinClass(RouteBase::class.java)


        // Adding a registration route needs an entry in both arrays at matching positions. For
        // example, if the OrgInfoScreen serializer were placed against PersonalInfoScreen's class,
        // a PersonalInfoScreen would be written under the OrgInfoScreen tag and read back as the
        // OrgInfoScreen object.
        return SealedClassSerializer(
            serialName = "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes",
            baseClass = classRef,
            subclasses = arrayOf<KClass<out Any>>(
                Reflection.getOrCreateKotlinClass(
                    CreatingProfileScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    FillingMissingDataScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    OnboardingScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    OrgInfoScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    PersonalInfoScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    PhotoDocumentsScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    SelectionCountryScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    SelectionLegalTypeScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    SelectionRoleScreen::class.java
                )
            ),
            subclassSerializers = arrayOf(
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.CreatingProfileScreen",
                    CreatingProfileScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.FillingMissingDataScreen",
                    FillingMissingDataScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.OnboardingScreen",
                    OnboardingScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.OrgInfoScreen",
                    OrgInfoScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.PersonalInfoScreen",
                    PersonalInfoScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.PhotoDocumentsScreen",
                    PhotoDocumentsScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionCountryScreen",
                    SelectionCountryScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionLegalTypeScreen",
                    SelectionLegalTypeScreen.INSTANCE,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.SelectionRoleScreen",
                    SelectionRoleScreen.INSTANCE,
                    emptyArray()
                )
            )
        )
    }
}
