/*
 * Runs one of several suspend blocks over the view model's repository, uploader, dispatcher and
 * tracker, chosen by the mode fixed at construction; the argument p1 is never read. Several modes
 * build new coroutine objects that lead back into this class or its siblings. For example, mode 1
 * passes a mode-0 instance as a block argument, and mode 5 feeds combined flows into
 * ShipmentSyncCoroutine.
 */
package app.photo2

import app.background.ScheduleSync
import app.checkout.model.HelperUtils
import app.common.state.StateCache
import app.coroutines5.SuspendTask
import app.delivery6.ScanResultKind
import app.dock.flow.StepContinuation
import app.welnovan.CourierTask
import app.quatalio.flow.MultiUnloading
import app.flows.Flows
import app.messages.ActionKind
import app.shipment.actions2.ShipmentAction
import app.util2.AppUtils
import kotlinx.coroutines.coroutineScope

// Several suspend blocks of ZenbeTecClientViewModel in one class; mode picks the block.
class ScanActionsCoroutine(
    private val viewModel: ZenbeTecClientViewModel,
    private val mode: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        // Mode 0 and every mode above 5 emit the same not-uploaded message.
        when (mode) {
            0 -> viewModel.emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
            1 -> AppUtils.sendPendingEvents(
                viewModel.repository,
                viewModel.dispatcher,
                StepContinuation(1, null, 17),
                ScanActionsCoroutine(viewModel, 0)
            )
            2 -> HelperUtils.fetchShipment(
                viewModel.repository,
                viewModel.uploader,
                StepContinuation(1, null, 18),
                SuspendTask(2, null, 2)
            )
            // coroutineScope suspends until ScheduleSync and every child coroutine it launches
            // have completed.
            3 -> coroutineScope(
                ScheduleSync(
                    viewModel.tracker,
                    viewModel.repository,
                    viewModel.dispatcher,
                    ReportNotUploadedCoroutine(viewModel, 0),
                    null,
                    1
                )
            )
            4 -> {
                HelperUtils.fetchShipment(
                    viewModel.repository,
                    viewModel.uploader,
                    StepContinuation(1, null, 19),
                    SuspendTask(2, null, 4)
                )
                // Sent only after the fetchShipment call above has returned.
                viewModel.eventSender.send(CourierTask(MultiUnloading))
            }
            // The eight sources are passed to ShipmentSyncCoroutine in the order of its
            // parameters: shipment, paging items, five load states, then the loading flag.
            5 -> Flows.combine(
                viewModel.repository.observeShipment(),
                viewModel.repository.createPagingSource(viewModel.navArgs.pointId),
                StateCache.getOrCreateFlow(ShipmentAction.GET_SHIPMENT),
                StateCache.getOrCreateFlow(ShipmentAction.SEND_SCAN),
                StateCache.getOrCreateFlow(ShipmentAction.ATTACH_PHOTO),
                StateCache.getOrCreateFlow(ShipmentAction.SEND_RETURNS),
                StateCache.getOrCreateFlow(ShipmentAction.DEPART_POINT),
                viewModel.isLoading4,
                ShipmentSyncCoroutine(viewModel)
            )
            else -> viewModel.emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
        }
    }
}
