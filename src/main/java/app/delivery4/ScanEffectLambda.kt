/*
 * Runs one job of the unloading screen per mode, reading services and state from the same view
 * model. Modes 1 to 3 hand work to helpers, passing continuation objects. Mode 4 forwards scanner
 * results, and mode 5 combines nine flows into screen state. Modes 0 and 6 show the
 * photo-not-uploaded message, and any other mode does nothing.
 */
package app.delivery4

import app.background.ScheduleSync
import app.checkout.model.HelperUtils
import app.common.state.StateCache
import app.delivery.ActionKind
import app.delivery6.ScanResultKind
import app.dock.flow.StepContinuation
import app.favorites.ForwardingCollector
import app.flows.Flows
import app.scan2.ScannerViewModel
import app.shipment.actions2.ShipmentAction
import app.unloading.CoroutineTask
import app.util2.AppUtils
import kotlinx.coroutines.coroutineScope

// mode selects which of the screen's background jobs this coroutine runs
class ScanEffectLambda(
    val mode: Int,
    val contextProvider: ScanUnloadingViewModel,
) {
    suspend fun invoke() {
        when (mode) {
            1 -> {

                // The block passed here is a new ScanEffectLambda in mode 0, which emits the
                // photo-not-uploaded message.
                HelperUtils.sendPendingEvents(
                    generatorProvider = contextProvider.unloadingService,
                    parentScope = contextProvider.repository,
                    onResult = StepContinuation(1, null, 29),
                    block = ScanEffectLambda(0, contextProvider),
                )
            }
            2 -> {

                HelperUtils.fetchShipment(
                    contextProvider.unloadingService,
                    contextProvider.shipmentRepository,
                    DeliveryInfoStore(1, null, 0),
                    CoroutineTask(2, null, 1),
                )
            }
            3 -> {
                // coroutineScope suspends until ScheduleSync and every child coroutine it starts
                // have finished. Its data-state callback is a BoxWarningLambda in mode 0, which
                // reports an unuploaded photo.
                coroutineScope(
                    ScheduleSync(
                        deepLinkHandler = contextProvider.navigator,
                        unloadingService = contextProvider.unloadingService,
                        repository = contextProvider.repository,
                        onDataState = BoxWarningLambda(0, contextProvider),
                        null,
                        1,
                    )
                )
            }
            4 -> {

                // collect suspends until the shared scanner result flow completes. Each result
                // passes through a ForwardingCollector bound to this view model.
                ScannerViewModel.scanResults.collect(
                    ForwardingCollector(8, contextProvider)
                )
            }
            5 -> {

                val shipmentUpdates = contextProvider.unloadingService.observeShipment()
                val shipmentPagingUpdates = contextProvider.unloadingService.createPagingSource(
                    contextProvider.args.id
                )

                // StateCache returns one flow per ShipmentAction key, fetching an existing flow or
                // creating a new one. The four keys cover loading, scan sending, photo attaching
                // and departure.
                val shipmentState = StateCache.getOrCreateFlow(ShipmentAction.GET_SHIPMENT)

                val sendScanState = StateCache.getOrCreateFlow(ShipmentAction.SEND_SCAN)

                val attachPhotoState = StateCache.getOrCreateFlow(ShipmentAction.ATTACH_PHOTO)

                val departState = StateCache.getOrCreateFlow(ShipmentAction.DEPART_FROM_ROUTE)

                Flows.combineState(
                    flowA = shipmentUpdates,
                    flowB = shipmentPagingUpdates,
                    flowC = shipmentState,
                    flowD = sendScanState,
                    flowE = attachPhotoState,
                    flowF = departState,
                    flowG = contextProvider.isBusy,
                    flowH = contextProvider.canTakePhoto,
                    flowI = contextProvider.pendingPhotos,
                    capture = DeliveryStateRefresher(contextProvider, null)
                )
            }
            0, 6 -> {
                ScanUnloadingViewModel.VERSION
                contextProvider.emitWithDelay(
                    ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE)
                )
            }
            else -> {}
        }
    }
}
