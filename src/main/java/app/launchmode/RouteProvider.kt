package app.launchmode

import app.auth.AuthMethod
import app.cms.link.LinkNodeSerializer
import app.caldarel.MultiUnloadingAlertScreen
import app.caldarel.MultiUnloadingMapScreen
import app.quatalio.flow.DynamicQRStep
import app.locale2.TextTranslations
import app.model.PhotoTargetSerializer
import app.model3.SerializerHolder
import app.navigation.screens.AddSecondaryDriverScreen
import app.navigation.screens.CompleteWaybillScreen
import app.navigation.screens.EquipmentDAScreen
import app.resources.AdapterFactories
import app.returns.readytoget.ReadyToGetReturnsDestination
import gt.e_2
import lt.d_2
import lt.r1_2
import lt.z_2
import app.core.DrawableResource

/**
 * Maps a fixed integer kind to a prebuilt value; callers depend on each number always giving the
 * same value, so existing numbers must not be renumbered.
 */
class RouteProvider(
    val kind: Int,
) : () -> Any {

    /**
     * Any kind outside 0..28 falls through to the final branch, so an unknown number still yields
     * a value and never throws.
     */
    override fun invoke(): Any = when (kind) {
        // Each qualified-name string is passed with its values as given; editing a string changes
        // what is passed, even though the referenced type is the same.
        0 -> z_2("ru.wb.externaldrive.navigation.NavigationTypes", LaunchMode.values())
        1 -> z_2(
            "ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.MultiUnloadingAlertScreen",
            MultiUnloadingAlertScreen,
            arrayOf<Annotation>(),
        )
        2 -> z_2(
            "ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.MultiUnloadingMapScreen",
            MultiUnloadingMapScreen,
            arrayOf<Annotation>(),
        )
        3 -> z_2(
            "ru.wb.quatalio.appFlows.courierTask.domain.screens.refusalsAndReturnStatusScreen.ReadyToGetReturnsDestination",
            ReadyToGetReturnsDestination.values(),
        )
        4 -> z_2("ru.wb.quatalio.domain.useCases.flow.DynamicQRStep", DynamicQRStep.values())
        5 -> z_2(
            "ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.AddSecondaryDriverScreen",
            AddSecondaryDriverScreen,
            arrayOf<Annotation>(),
        )
        6 -> z_2(
            "ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.CompleteWaybillScreen",
            CompleteWaybillScreen,
            arrayOf<Annotation>(),
        )
        7 -> d_2(PhotoTargetSerializer, 0)
        8 -> z_2(
            "ru.wb.quatalio.appFlows.waybill.domain.navigation.WaybillNavRoutes.EquipmentDAScreen",
            EquipmentDAScreen,
            arrayOf<Annotation>(),
        )
        9 -> d_2(r1_2.a, 0)
        // Kinds 10, 11 and 12 deliberately share one result.
        10, 11, 12 -> e_2(TextTranslations::class, arrayOf<Annotation>())
        13 -> d_2(SerializerHolder.serializer(), 0)
        // Each resource key matches the file name of the png it points to, for example
        // "drawable:info" and info.png; keep the two in step when renaming.
        14 -> DrawableResource("drawable:bs_car", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/bs_car.png"))
        15 -> DrawableResource("drawable:info", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/info.png"))
        16 -> DrawableResource("drawable:info_delivery", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/info_delivery.png"))
        17 -> DrawableResource("drawable:info_wallet", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/info_wallet.png"))
        18 -> DrawableResource("drawable:invite_friend_ic", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/invite_friend_ic.png"))
        19 -> DrawableResource("drawable:lightning_express", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/lightning_express.png"))
        20 -> DrawableResource("drawable:ready_route_map", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ready_route_map.png"))
        21 -> DrawableResource("drawable:time", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/time.png"))
        22 -> DrawableResource("drawable:truck_magistral", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/truck_magistral.png"))
        23 -> DrawableResource("drawable:gazel_pm", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/gazel_pm.png"))
        24 -> DrawableResource("drawable:gazel_pm_unavailable", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/gazel_pm_unavailable.png"))
        25 -> DrawableResource("drawable:ic_auto_requests", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ic_auto_requests.png"))
        26 -> DrawableResource("drawable:ic_basket_change", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ic_basket_change.png"))
        27 -> DrawableResource("drawable:ic_warning_info", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ic_warning_info.png"))
        28 -> z_2("ru.wb.api.auth.domain.entities.AuthMethod", AuthMethod.values())
        else -> d_2(LinkNodeSerializer, 0)
    }
}
