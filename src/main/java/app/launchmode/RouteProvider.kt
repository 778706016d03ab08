/*
 * Builds a kotlinx.serialization serializer chosen by an integer kind: enum serializers for
 * LaunchMode and AuthMethod, and object serializers for singleton screen routes. Each invoke
 * evaluates the when afresh, so every call constructs a new serializer instance. The file-level
 * suppression gives the code access to the library's internal EnumSerializer and ObjectSerializer
 * classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launchmode

import app.auth.AuthMethod
import app.caldarel.MultiUnloadingAlertScreen
import app.caldarel.MultiUnloadingMapScreen
import app.navigation.screens.AddSecondaryDriverScreen
import app.navigation.screens.CompleteWaybillScreen
import app.navigation.screens.EquipmentDAScreen
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Any
 * factory is expected; kind is fixed at construction and picks the branch on every call.
 */
class RouteProvider(
    val kind: Int,
) : () -> Any {

    /**
     * The kinds that wait in RouteProvider.2.kt (3, 4, 7, 9-27 and the final branch) and any other
     * number throw.
     */
    override fun invoke(): Any = when (kind) {
        // The enum serializer encodes a constant by its position in this values array, so the
        // declaration order of LaunchMode matters.
        0 -> EnumSerializer("ru.wb.externaldrive.navigation.NavigationTypes", LaunchMode.values())
        // The courier-task screens are passed through their INSTANCE field, while the waybill
        // screens are passed as the objects themselves. Decoding always yields that one instance,
        // and the empty array adds no annotations to the descriptor.
        1 -> ObjectSerializer(
            "ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.MultiUnloadingAlertScreen",
            MultiUnloadingAlertScreen.INSTANCE,
            arrayOf<Annotation>(),
        )
        2 -> ObjectSerializer(
            "ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.MultiUnloadingMapScreen",
            MultiUnloadingMapScreen.INSTANCE,
            arrayOf<Annotation>(),
        )
        5 -> ObjectSerializer(
            "ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.AddSecondaryDriverScreen",
            AddSecondaryDriverScreen,
            arrayOf<Annotation>(),
        )
        6 -> ObjectSerializer(
            "ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.CompleteWaybillScreen",
            CompleteWaybillScreen,
            arrayOf<Annotation>(),
        )
        8 -> ObjectSerializer(
            "ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.EquipmentDAScreen",
            EquipmentDAScreen,
            arrayOf<Annotation>(),
        )
        28 -> EnumSerializer("ru.wb.api.auth.domain.entities.AuthMethod", AuthMethod.values())
        else -> throw IllegalStateException("RouteProvider kind $kind waits in RouteProvider.2.kt")
    }
}
