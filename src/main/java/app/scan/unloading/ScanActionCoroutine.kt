/*
 * A suspend function of one ignored argument whose constructor mode selects one unloading-screen
 * task. Modes 1 to 6 send pending events, fetch the shipment, schedule sync, collect scanner
 * events, clear the scan id after a minute, or combine nine flows into ShipmentStateCoroutine to
 * rebuild screen state; mode 0 and all others emit the photo-not-uploaded message.
 */
package app.scan.unloading

import actions.ActionKind
import collectors.ScanCollector
import flows.collectCombined
import app.checkout.model.HelperUtils.fetchShipment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.shipment.actions2.ShipmentAction
import app.delivery6.ScanResultKind
import scanner.ScannerViewModel
import app.background.ScheduleSync
import app.common.state.StateCache
import app.dock.flow.StepContinuation
import sync.sendPendingEvents
import app.coroutines5.SuspendTask

internal class ScanActionCoroutine(
    private val viewModel: ScanUnloadingClientViewModel,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                viewModel.emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
                return
            }
            1 -> {
                // A new mode-0 instance goes in as the last argument, so this class supplies its
                // own photo-not-uploaded callback.
                sendPendingEvents(
                    viewModel.photoService,
                    viewModel.uploadSettings,
                    StepContinuation(1, null, 22),
                    ScanActionCoroutine(viewModel, 0)
                )
                return
            }
            2 -> {
                fetchShipment(
                    viewModel.photoService,
                    viewModel.tracker,
                    StepContinuation(1, null, 23),
                    SuspendTask(2, null, 19)
                )
                return
            }
            3 -> {
                // coroutineScope suspends until ScheduleSync and any children it starts in that
                // scope finish, with BoxWarningCoroutine mode 0 handed over as a callback.
                coroutineScope(
                    ScheduleSync(
                        viewModel.analytics,
                        viewModel.photoService,
                        viewModel.uploadSettings,
                        BoxWarningCoroutine(viewModel, 0),
                        null,
                        1
                    )
                )
                return
            }
            4 -> {
                // Collects scanner events for as long as the scope lives; never returns normally.
                ScannerViewModel.instance.collect(ScanCollector(7, viewModel))
            }
            5 -> {
                // Forgets the last scanned code after one minute.
                delay(60000L)
                // Clears whatever value is held when the minute ends, including a code scanned
                // during the wait.
                viewModel.scanId.update { null }
                return
            }
            6 -> {
                val photoService = viewModel.photoService
                // Argument order matches ShipmentStateCoroutine's parameters: shipment, photo
                // paging source, the get, send-scan, attach-photo and arrive-point load states,
                // then flag, scan id and selected ids.
                collectCombined(
                    photoService.observeShipment(),
                    photoService.createPagingSource(viewModel.clientArgs.pointId),
                    StateCache.getOrCreateFlow(ShipmentAction.GET_SHIPMENT),
                    StateCache.getOrCreateFlow(ShipmentAction.SEND_SCAN),
                    StateCache.getOrCreateFlow(ShipmentAction.ATTACH_PHOTO),
                    StateCache.getOrCreateFlow(ShipmentAction.ARRIVE_POINT),
                    viewModel.flagState,
                    viewModel.scanId,
                    viewModel.selectedIds,
                    ShipmentStateCoroutine(viewModel)
                )
                return
            }
            else -> {
                viewModel.emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
                return
            }
        }
    }
}
