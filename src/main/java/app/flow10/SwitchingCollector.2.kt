/*
 * Routes each value of a flow to one of several view models, picked by kind. target is cast to
 * that kind's view model and the value to the type it expects, so a kind paired with the wrong
 * target or value type fails with a ClassCastException. Most kinds hand the value straight to a
 * scan handler or a state field, while kinds 3, 5 and 6 do more work first. Every kind other than
 * 0 and 2 through 8 treats the value as a LoadState for PupToScUnloadingViewModel.
 */
package app.flow10

import diagnostics.DiagnosticTarget
import images.bytesToImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.common.state.LoadState
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition
import network.executeRequest
import app.odometer.OdometerViewModel
import app.delivery.state.PupToScUnloadingViewModel
import app.request3.RequestType
import app.model.OdometerPhotoModel
import routemap.RouteMapViewModel
import app.scan3.LabeledValue
import app.scan2.ScannerViewModel
import seller.scanner.SellerScanViewModel
import status.StatusUpdate
import status.StatusUpdateHolder
import app.logistics.entities.Location2
import app.unloading2.UnloadingScanViewModel
import app.delivery.domain.VehicleInfoDomain
import app.vehicle.CreateWaybillViewModel

class SwitchingCollector(val kind: Int, val target: Any) : FlowCollector<Any?> {

    /**
     * Every fix updates currentLocation and the state's userLocation. The camera move waits 500 ms
     * and is sent only once, because isFirstLocation is cleared before the wait.
     */
    suspend fun onLocationUpdate(location: Location2) {
        val viewModel = target as RouteMapViewModel
        viewModel.currentLocation.k(location.location)
        viewModel.updateState { copy(userLocation = location.location) }
        // The camera follows only the first location fix
        if (!viewModel.isFirstLocation) return
        viewModel.isFirstLocation = false
        delay(500L)
        viewModel.sendEvent(MoveToAction(WBCameraPosition(location.location)))
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as TabsLoadingViewModel).selectedTripId.k((value as Location2).location)
            2 -> (target as UnloadingScanViewModel).processBoxScan(value as LabeledValue)
            3 -> {
                target as CreateWaybillViewModel
                val waybills = value as List<VehicleInfoDomain>
                // Auto-selection happens only while nothing is selected. When buildWaybillItems
                // yields exactly one item, the waybill with that item's vehicleId is selected;
                // zero or several items, or no matching vehicleId, leave the selection empty.
                if (target.selectedWaybill.value == null) {
                    val res = target.buildWaybillItems(waybills, null)
                    if (res.size == 1) {
                        val waybill = waybills.firstOrNull {
                            it.vehicleId == res.first().vehicleId
                        }
                        if (waybill != null) target.selectWaybill(waybill, waybills)
                    }
                }
            }
            4 -> (target as SellerScanViewModel).processScanResult(value as LabeledValue)
            5 -> onLocationUpdate(value as Location2)
            6 -> {
                // A null model, or one without a file name, clears both photo and image. Otherwise
                // the cached bytes are read and turned into a bitmap; if the bytes are missing,
                // the image stays null while the photo is still set.
                val model = value as OdometerPhotoModel?
                val vm = target as OdometerViewModel
                val name = model?.fileName
                val bytes = if (name != null) vm.imageCache.read(name, DiagnosticTarget.IMAGES) else null
                val bitmap = if (bytes != null) bytesToImage(bytes) else null
                vm.updateState { copy(photo = model, image = bitmap) }
            }
            7 -> (target as ScannerViewModel).processScanResult(value as LabeledValue)
            8 -> (target as StatusUpdateHolder).statusEmitted.set(value as StatusUpdate)
            else -> {
                val loadState = value as LoadState
                (target as PupToScUnloadingViewModel).updateState { copy(loadState = loadState) }
            }
        }
    }
}
