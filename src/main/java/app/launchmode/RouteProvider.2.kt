/*
 * Maps an integer kind to one value through a single when expression. Kinds 3 and 4 pass a fully
 * qualified class name and that enum's values to z_2. Kinds 7, 9 and 13 pass a serializer and 0 to
 * d_2, and kinds 10 to 12 pass the TextTranslations class to e_2. Kinds 14 to 27 build a
 * DrawableResource from a key and a png URI, and any other kind falls back to d_2 with
 * LinkNodeSerializer.
 */
package app.launchmode

// The rest of RouteProvider (RouteProvider.kt builds kinds 0, 1, 2, 5, 6, 8 and 28): these kinds and the
// fallback branch wait, out of the build, for the classes they name.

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
     * Each kind appears once, and the else branch catches every unlisted value, negatives
     * included, so no kind ends without a result.
     */
    when (kind) {
        // The class name is plain text, so renaming or moving the class does not update it.
        3 -> z_2(
            "ru.wb.quatalio.appFlows.courierTask.domain.screens.refusalsAndReturnStatusScreen.ReadyToGetReturnsDestination",
            ReadyToGetReturnsDestination.values(),
        )
        4 -> z_2("ru.wb.quatalio.domain.useCases.flow.DynamicQRStep", DynamicQRStep.values())
        // The d_2 calls in kinds 7, 9, 13 and the fallback all pass 0 as the second argument and
        // differ only in the serializer given first.
        7 -> d_2(PhotoTargetSerializer, 0)
        9 -> d_2(r1_2.a, 0)
        // Kinds 10, 11 and 12 deliberately share one result.
        10, 11, 12 -> e_2(TextTranslations::class, arrayOf<Annotation>())
        13 -> d_2(SerializerHolder.serializer(), 0)
        // Each resource key matches the file name of the png it points to, for example
        // "drawable:info" and info.png; keep the two in step when renaming.
        14 -> DrawableResource("drawable:bs_car", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/bs_car.png"))
        // Every URI points into the same composeResources drawable directory, so moving that
        // directory means editing all fourteen entries for kinds 14 to 27.
        15 -> DrawableResource("drawable:info", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/info.png"))
        16 -> DrawableResource("drawable:info_delivery", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/info_delivery.png"))
        17 -> DrawableResource("drawable:info_wallet", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/info_wallet.png"))
        18 -> DrawableResource("drawable:invite_friend_ic", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/invite_friend_ic.png"))
        19 -> DrawableResource("drawable:lightning_express", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/lightning_express.png"))
        20 -> DrawableResource("drawable:ready_route_map", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ready_route_map.png"))
        21 -> DrawableResource("drawable:time", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/time.png"))
        22 -> DrawableResource("drawable:truck_magistral", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/truck_magistral.png"))
        // Kinds 23 and 24 name two images whose keys and file names differ only by the
        // _unavailable suffix.
        23 -> DrawableResource("drawable:gazel_pm", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/gazel_pm.png"))
        24 -> DrawableResource("drawable:gazel_pm_unavailable", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/gazel_pm_unavailable.png"))
        25 -> DrawableResource("drawable:ic_auto_requests", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ic_auto_requests.png"))
        26 -> DrawableResource("drawable:ic_basket_change", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ic_basket_change.png"))
        27 -> DrawableResource("drawable:ic_warning_info", AdapterFactories.uri("composeResources/milero.appflows.selectiontask.generated.resources/drawable/ic_warning_info.png"))
        else -> d_2(LinkNodeSerializer, 0)
    }
