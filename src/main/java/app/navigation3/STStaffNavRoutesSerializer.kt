/*
 * Builds the SealedClassSerializer for the staff routes over base class NavScreen, pairing seven
 * subclass references with seven serializers by index. Four of the routes are objects whose fixed
 * strings become their encoded tags. The other three bring their own serializers, which decide
 * their tags and fields. The file-level suppression lets the code refer to the library's internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation3

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Polymorphic serializer for the staff route hierarchy; object routes get an ObjectSerializer each.
@OptIn(InternalSerializationApi::class)
internal object STStaffNavRoutesSerializer {
    /**
     * Each call builds a new serializer from scratch. The constructor rejects arrays of different
     * lengths and any repeated serial name. At run time, an unlisted NavScreen subclass or an
     * unknown tag ends in a SerializationException.
     */
    fun serializer(): KSerializer<*> {
        // classRef is used only as baseClass; it is the same KClass that NavScreen::class would
        // give.
        val classRef =
            Reflection.getOrCreateKotlinClass(NavScreen::class.java)


        // Object routes use ObjectSerializer with a fixed serial name, while RouteSearchScreen,
        // SelectionTaskStaffScreen and TaskStaffDetailScreen take their own serializers, paired
        // by position.
        return SealedClassSerializer(
            serialName = "ru.wb.quatalio.domain.navigation.STStaffNavRoutes",
            baseClass = classRef,
            subclasses = arrayOf<KClass<out Any>>(
                Reflection.getOrCreateKotlinClass(
                    AddAssistantScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    InviteFriendStaffScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    RouteSearchScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    SelectionTaskStaffScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    StaffTransportRequestScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    TaskDetailsScreen::class.java
                ),
                Reflection.getOrCreateKotlinClass(
                    TaskStaffDetailScreen::class.java
                )
            ),
            subclassSerializers = arrayOf(
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.STStaffNavRoutes.AddAssistantScreen",
                    AddAssistantScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.STStaffNavRoutes.InviteFriendStaffScreen",
                    InviteFriendStaffScreen,
                    emptyArray()
                ),
                RouteSearchScreenSerializer,
                SelectionTaskStaffScreenSerializer,
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.STStaffNavRoutes.StaffTransportRequestScreen",
                    StaffTransportRequestScreen,
                    emptyArray()
                ),
                ObjectSerializer(
                    "ru.wb.quatalio.domain.navigation.STStaffNavRoutes.TaskDetailsScreen",
                    TaskDetailsScreen,
                    emptyArray()
                ),
                TaskStaffDetailScreen.serializer()
            )
        )
    }
}
