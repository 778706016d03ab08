/*
 * Holds the long-running suspend jobs driven by the view model's shared flows and request states.
 * pendingFlow is written by collectPendingOnce and read by collectPending and observeLoadingState.
 * progressFlow and timerEndFlow are fed from outside and end up in the combined loading state or
 * the countdown. pollTaskStatus never returns by itself, so it needs its own coroutine.
 */
package app.flow5

import app.claims.ClaimsCategory
import app.common.state.StateCache
import app.flows.Flows
import app.label.MessageKey
import app.request3.RequestType
import app.ui.common2.UiHelper
import app.ui6.requestNotificationPermission
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal class RouteShipmentCollector(private val viewModel: ScToScLoadingViewModel) {

    suspend fun requestPermissions() {
        requestNotificationPermission(viewModel.permissionChecker, viewModel.permissionLauncher)
    }

    suspend fun loadCurrentTask() {
        viewModel.executeRequest(RequestType.REQUEST_GET_CURRENT_TASK)
    }

    /**
     * Clears any pending QR by emitting null, asks the view model to clean up the session, then
     * shows a QR load failure toast.
     */
    suspend fun collectPendingOnce() {
        viewModel.pendingFlow.emit(null)
        viewModel.applySessionConfig(ApplySessionConfig.CleanUp)
        UiHelper.postToastMessage(stringResId = MessageKey.QrCodeLoadFailed, icon = ClaimsCategory.CLOSE_FILL)
    }

    /**
     * Refreshes once immediately, then after every 60000 ms delay. The loop ends only when the
     * calling coroutine is cancelled, because delay is a cancellation point.
     */
    suspend fun pollTaskStatus() {
        viewModel.refreshTaskStatus()
        // Re-request the task status once a minute
        while (true) {
            delay(60000L)
            viewModel.refreshTaskStatus()
        }
    }

    suspend fun collectPending() {
        // Passes every pending QR value, including the null emitted on failure, to
        // onPendingQrValue in arrival order.
        viewModel.pendingFlow.collect(viewModel::onPendingQrValue)
    }

    suspend fun observeLoadingState() {
        // Whenever any of the nine sources emits, the latest value of each is passed to
        // updateLoadingState in this same order. Adding a source means changing both this list and
        // the lambda parameters.
        Flows.combineLatest(
            viewModel.tracker.items(),
            viewModel.progressFlow,
            StateCache.stateOf(RequestType.REQUEST_GET_BOXES_BY_SHIPMENT),
            StateCache.stateOf(RequestType.REQUEST_REJECT_TASK),
            StateCache.stateOf(RequestType.REQUEST_GET_CURRENT_TASK),
            StateCache.stateOf(RequestType.REQUEST_GET_TASK_STATUS),
            StateCache.stateOf(RequestType.REQUEST_GET_TARGET_QR),
            viewModel.pendingFlow,
            StateCache.stateOf(RequestType.SC_TO_SC_LOADING_QR_SHOWN)
        ) { items, boxes, boxesState, rejectState, currentTaskState, taskStatusState, targetQrState, pendingQr, qrShownState ->
            viewModel.updateLoadingState(
                items,
                boxes,
                boxesState,
                rejectState,
                currentTaskState,
                taskStatusState,
                targetQrState,
                pendingQr,
                qrShownState
            )
        }
    }

    suspend fun collectTimerEnd() {
        // collectLatest cancels a countdown still running when a newer end time arrives, so only
        // the most recent end time drives runCountdown.
        viewModel.timerEndFlow.collectLatest { endTime ->
            viewModel.runCountdown(endTime)
        }
    }
}
