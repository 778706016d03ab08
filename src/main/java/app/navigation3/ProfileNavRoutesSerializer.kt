/*
 * Builds the kotlinx.serialization SealedClassSerializer that encodes and decodes the profile
 * routes under a serial-name tag. The class references are resolved first and passed in one array.
 * A second array gives, at the same index, the serializer for each class, so the two arrays must
 * keep the same length and order. Objects are tagged with the fixed strings written here, while
 * the remaining routes take their tag and fields from their own serializers. The file-level
 * suppression lets the code refer to library members it could not otherwise see, such as the
 * internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation3

import kotlin.jvm.internal.Reflection
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Polymorphic serializer for the profile route hierarchy; object routes get an ObjectSerializer each.
@OptIn(InternalSerializationApi::class)
internal object ProfileNavRoutesSerializer {
    /**
     * Each call builds new arrays and a new SealedClassSerializer, and nothing is cached here.
     * Encoding looks up the value's runtime class among the 22 subclasses and writes the serial
     * name of the serializer paired with it as the tag. Decoding goes from the tag back to that
     * serializer. A class or tag missing from the lists makes the library throw a
     * SerializationException; there is no fallback.
     */
    fun serializer(): KSerializer<*> {
        // classRef becomes baseClass below, so FuelCardsRoute is the type the serializer is
        // declared over. getOrCreateKotlinClass(X::class.java) yields the same KClass as X::class,
        // which is the form used for the last three subclasses.
        val classRef = Reflection.getOrCreateKotlinClass(FuelCardsRoute::class.java)
        // subClasses holds only BankDetailsScreen's class. It is index 0 of the subclasses array
        // and pairs with the BankDetailsScreen ObjectSerializer.
        val subClasses = Reflection.getOrCreateKotlinClass(BankDetailsScreen::class.java)
        val classRef2 = Reflection.getOrCreateKotlinClass(ChangeVatScreen::class.java)
        val classRef3 = Reflection.getOrCreateKotlinClass(DocsScreen::class.java)
        val classRef4 = Reflection.getOrCreateKotlinClass(DocumentScreen::class.java)
        val classRef5 = Reflection.getOrCreateKotlinClass(DriverLicenseScreen::class.java)
        val classRef6 = Reflection.getOrCreateKotlinClass(DriversOnExchangeScreen::class.java)
        val classRef7 = Reflection.getOrCreateKotlinClass(FuelCardsScreen::class.java)

        // This reference sits at index 7, between classRef7 and classRef9, matching the
        // FuelCardsTryNewServiceScreen ObjectSerializer at the same index.
        val fuelCardsTryNewServiceScreenClassRef = Reflection.getOrCreateKotlinClass(FuelCardsTryNewServiceScreen::class.java)
        val classRef9 = Reflection.getOrCreateKotlinClass(InnScreen::class.java)
        val classRef10 = Reflection.getOrCreateKotlinClass(LogScreen::class.java)
        val classRef11 = Reflection.getOrCreateKotlinClass(NewOffersScreen::class.java)
        val classRef12 = Reflection.getOrCreateKotlinClass(OfferScreen::class.java)
        // Index 12 pairs with OffersByDriverCancelScreenState.serializer() rather than an
        // ObjectSerializer, so that route's own serializer decides its tag and fields.
        val classRef13 = Reflection.getOrCreateKotlinClass(OffersByDriverCancelScreenState::class.java)
        val classRef14 = Reflection.getOrCreateKotlinClass(OffersBySupplierScreen::class.java)
        val classRef15 = Reflection.getOrCreateKotlinClass(PersonalDataScreen::class.java)

        // References 16 to 19 pair with the NorvifenScreen, ProfileScreen,
        // SelfEmployedDataScreen and SupplierScreen ObjectSerializers in that order.
        val classRef16 = Reflection.getOrCreateKotlinClass(NorvifenScreen::class.java)
        val classRef17 = Reflection.getOrCreateKotlinClass(ProfileScreen::class.java)
        val classRef18 = Reflection.getOrCreateKotlinClass(SelfEmployedDataScreen::class.java)
        val classRef19 = Reflection.getOrCreateKotlinClass(SupplierScreen::class.java)
        // The constructor throws IllegalArgumentException when the two arrays differ in length,
        // and fails when two serializers share a serial name. Each ObjectSerializer string is the
        // tag written for its route, so editing one changes the encoded form, and data written
        // under the old name stops decoding. ObjectSerializer writes no fields and decodes to the
        // exact instance passed beside its name.
        return SealedClassSerializer(
            serialName = "ru.wb.quatalio.domain.navigation.ProfileNavRoutes",
            baseClass = classRef,
            subclasses = arrayOf(
                subClasses,
                classRef2,
                classRef3,
                classRef4,
                classRef5,
                classRef6,
                classRef7,
                fuelCardsTryNewServiceScreenClassRef,
                classRef9,
                classRef10,
                classRef11,
                classRef12,
                classRef13,
                classRef14,
                classRef15,
                classRef16,
                classRef17,
                classRef18,
                classRef19,
                ViewJobOfferScreen::class,
                ViewNewOfferScreen::class,
                ViewPartnershipScreen::class,
            ),
            subclassSerializers = arrayOf(
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.BankDetailsScreen",
                    BankDetailsScreen,
                    emptyArray()
                ),
                ChangeVatScreenSerializer,
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DocsScreen",
                    DocsScreen,
                    emptyArray()
                ),
                DocumentScreenSerializer,
                DriverLicenseScreen.serializer(),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DriversOnExchangeScreen",
                    DriversOnExchangeScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.FuelCardsScreen",
                    FuelCardsScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.FuelCardsTryNewServiceScreen",
                    FuelCardsTryNewServiceScreen,
                    emptyArray()
                ),
                InnScreenSerializer,
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.LogScreen",
                    LogScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.NewOffersScreen",
                    NewOffersScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.OfferScreen",
                    OfferScreen,
                    emptyArray()
                ),
                OffersByDriverCancelScreenState.serializer(),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.OffersBySupplierScreen",
                    OffersBySupplierScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.PersonalDataScreen",
                    PersonalDataScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.NorvifenScreen",
                    NorvifenScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.ProfileScreen",
                    ProfileScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.SelfEmployedDataScreen",
                    SelfEmployedDataScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.SupplierScreen",
                    SupplierScreen,
                    emptyArray()
                ),
                ViewJobOfferScreen.serializer(),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.ProfileNavRoutes.ViewNewOfferScreen",
                    ViewNewOfferScreen,
                    emptyArray()
                ),
                ViewPartnershipScreenSerializer
            )
        )
    }
}
