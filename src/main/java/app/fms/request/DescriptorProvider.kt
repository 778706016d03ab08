/*
 * Maps an integer kind to a factory result. Each invoke runs one branch of a when expression and
 * returns that branch's value typed as Any, so callers must cast it themselves. Kinds 0 to 28 each
 * select one branch: serializers for request and route entities, enum serializers, a main-thread
 * Handler, a byte channel, an empty map, a controller or a drawable resource. Nothing is cached,
 * so every call builds or looks up its value again.
 */
package app.fms.request

import android.os.Handler
import android.os.Looper
import antibot.AntibotHolder
import app.signature.SignatureAction
import courier.strings.WBStringClientTransportationPlural
import courier.strings.WBStringCourierTask
import courier.strings.WBStringsMultiUnloading
import org.jetbrains.compose.resources.DrawableResource
import g50.AdapterFactories
import io.ktor.utils.io.ByteChannel
import kotlinx.serialization.internal.EnumSerializer
import logistics.entities.DriverRouteDataSerializer
import logistics.entities.DriverRouteDetailsSerializer
import logistics.entities.GetTrackPositionSerializer
import logistics.entities.NorvifenResponseItemSerializer
import logistics.entities.ReturnBoxFromPVZResponseSerializer

// Each kind lazily creates a different value: serializers, state holders, resources.
class DescriptorProvider(private val kind: Int) : () -> Any {
    /**
     * Any kind outside 0 to 28, for example 29 or -1, falls to the last branch and yields the
     * no-network drawable.
     */
    override fun invoke(): Any = when (kind) {
        0 -> PhotoType.serializer()
        1 -> PhotoContext.serializer()
        2 -> lt.d_2(GetViolationsDriversByShipmentRequestMetaSortingSerializer, 0)
        // Passes PhotoContext.entries with three wire names and three nulls, given position by
        // position in the same order.
        3 -> lt.c1_2.e(
            "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.PhotoContext",
            PhotoContext.entries.toTypedArray(),
            arrayOf("PHOTO_CONTEXT_UNSPECIFIED", "PHOTO_CONTEXT_PICKUP", "PHOTO_CONTEXT_RETURN"),
            arrayOf(null, null, null)
        )
        // Same shape for PhotoType: five entries, five wire names and five nulls.
        4 -> lt.c1_2.e(
            "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.PhotoType",
            PhotoType.entries.toTypedArray(),
            arrayOf(
                "PHOTO_TYPE_UNSPECIFIED",
                "PHOTO_TYPE_EXTERIOR",
                "PHOTO_TYPE_INTERIOR",
                "PHOTO_TYPE_INSTRUMENT_PANEL",
                "PHOTO_TYPE_DEFECT"
            ),
            arrayOf(null, null, null, null, null)
        )
        5 -> SignatureAction.serializer()
        6 -> lt.d_2(PassesStatusSerializer, 0)
        7 -> lt.d_2(lt.l0_2, 0)
        8 -> lt.d_2(DriverRouteDetailsSerializer, 0)
        9 -> lt.d_2(DriverRouteDataSerializer, 0)
        10 -> lt.d_2(lt.r1_2, 0)
        11 -> lt.d_2(GetTrackPositionSerializer, 0)
        12 -> lt.d_2(NorvifenResponseItemSerializer, 0)
        13 -> lt.d_2(ReturnBoxFromPVZResponseSerializer, 0)
        14 -> lt.d_2(lt.r0_2, 0)
        // Kind 15 never returns a value, because error() throws IllegalStateException with this
        // message on every call.
        15 -> error("CompositionLocal LocalLifecycleOwner not present")
        // kotlinx EnumSerializer over all entries of the enum under the given serial name; it
        // encodes constants by their names.
        16 -> EnumSerializer(
            "ru.wb.quatalio.appFlows.courierTask.domain.strings.WBStringClientTransportationPlural",
            WBStringClientTransportationPlural.entries.toTypedArray()
        )
        17 -> EnumSerializer(
            "ru.wb.quatalio.appFlows.courierTask.domain.strings.WBStringCourierTask",
            WBStringCourierTask.entries.toTypedArray()
        )
        18 -> EnumSerializer(
            "ru.wb.quatalio.appFlows.courierTask.domain.strings.WBStringsMultiUnloading",
            WBStringsMultiUnloading.entries.toTypedArray()
        )
        19 -> e3.h_2.y(false)
        20 -> e3.h_2.y(true)
        // Each call creates a new Handler on the main looper, so work posted to it runs on the
        // main thread.
        21 -> Handler(Looper.getMainLooper())
        // With autoFlush off, written bytes become visible to readers only after an explicit
        // flush.
        22 -> ByteChannel(autoFlush = false)
        // Each call returns a fresh empty map, so callers never share it.
        23 -> mutableMapOf<Any?, Any?>()
        24 -> AntibotHolder.antibotInstance.controller
        // Each drawable pairs a resource key with the path of its PNG, resolved through
        // AdapterFactories.resourceItems.
        25 -> DrawableResource(
            "drawable:ic_closing_pup_door",
            AdapterFactories.resourceItems("composeResources/milero.appflows.sctopup.generated.resources/drawable/ic_closing_pup_door.png")
        )
        26 -> DrawableResource(
            "drawable:ic_closing_pup_door_dark",
            AdapterFactories.resourceItems("composeResources/milero.appflows.sctopup.generated.resources/drawable/ic_closing_pup_door_dark.png")
        )
        27 -> DrawableResource(
            "drawable:ic_closing_pup_lock_open",
            AdapterFactories.resourceItems("composeResources/milero.appflows.sctopup.generated.resources/drawable/ic_closing_pup_lock_open.png")
        )
        28 -> DrawableResource(
            "drawable:ic_closing_pup_lock_setup",
            AdapterFactories.resourceItems("composeResources/milero.appflows.sctopup.generated.resources/drawable/ic_closing_pup_lock_setup.png")
        )
        else -> DrawableResource(
            "drawable:ic_closing_pup_no_network",
            AdapterFactories.resourceItems("composeResources/milero.appflows.sctopup.generated.resources/drawable/ic_closing_pup_no_network.png")
        )
    }
}
