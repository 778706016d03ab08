/*
 * Turns replies about the current task, its status and the dynamic QR into updates of the view
 * model's tracker, flows and session config. handleTask may start a boxes request whose result
 * feeds progressFlow, and it always finishes by refreshing the task status. handleStatus stores
 * the first usable time left in the gateway, publishes an absolute timer end, and then dispatches
 * on the status value.
 */
package app.flow5

import app.claims.ClaimsCategory
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.DynamicQrModel
import app.courier.model.TaskStatus
import app.label.MessageKey
import app.label.ScanTitle
import app.request3.RequestType
import app.ui.common2.UiHelper
import com.google.android.gms.internal.measurement.j5_2

internal class RouteStateHandler(private val viewModel: ScToScLoadingViewModel) {

    suspend fun handleTask(task: CurrentTask) {
        viewModel.tracker.submitItem(task)
        // With shipment id 0 no boxes request is made. Otherwise the parsed boxes are emitted to
        // progressFlow, which is one of the inputs combined into the loading state.
        if (task.shipmentId != 0L) {
            ResponseParser.execute(
                action = RequestType.REQUEST_GET_BOXES_BY_SHIPMENT,
                buildRequest = {
                    setShipmentId(task.shipmentId)
                },
                parseResult = {
                    parseBoxesByShipmentResponse(it)
                },
                onSuccess = { boxes ->
                    viewModel.progressFlow.emit(boxes)
                }
            )
        } else if (task.status == TaskStatus.EDITING) {
            j5_2.j(viewModel.connectivity, viewModel.warehouseRepository)
        }
        // Runs after either branch, so the status is refreshed even when no boxes request was
        // made.
        viewModel.refreshTaskStatus()
    }

    suspend fun handleStatus(status: CurrentTaskStatus) {
        viewModel.tracker.submitStatus(status)
        // Stores the time left as the start only while the stored start is 0, the time left is
        // positive, and the status is ACCEPTED or SHIPMENT, so later replies don't overwrite it.
        if (viewModel.gateway.getStartTimeTimer() == 0L
            && status.timeLeft > 0L
            && (status.status == TaskStatus.ACCEPTED || status.status == TaskStatus.SHIPMENT)
        ) {
            viewModel.gateway.setStartTimeTimer(status.timeLeft)
        }
        // If reserve time was flagged as running out and the time left has grown past the stored
        // start (for example, start 300 and new time left 600), the session goes back.
        if (viewModel.state.value.isGateReserveTimeRunningOut
            && status.timeLeft > viewModel.gateway.getStartTimeTimer()
        ) {
            viewModel.applySessionConfig(ApplySessionConfig.GoBack)
        }
        if (status.timeLeft > 0) {
            // Turns the relative time left into an absolute end time. For example, now 1000 plus
            // 300 gives 1300, which collectTimerEnd counts down to.
            viewModel.timerEndFlow.emit(viewModel.timer.now() + status.timeLeft)
        }

        when (status.status) {
            TaskStatus.EDITING -> {
                viewModel.onTaskStatusChanged(status.status, status.timeLeft)
            }
            TaskStatus.ACCEPTED,
            TaskStatus.SHIPMENT,
            TaskStatus.RESERVED_FOR_LOAD,
            TaskStatus.DRIVING -> {
                // These four statuses notify the view model only once the time left has reached 0.
                if (status.timeLeft == 0L) {
                    viewModel.onTaskStatusChanged(status.status, status.timeLeft)
                }
            }
            TaskStatus.BANNED -> {
                UiHelper.postToastMessage(stringResId = ScanTitle.StatusBanned, icon = ClaimsCategory.CLAIMS)
            }
            else -> {
                UiHelper.postToastMessage(stringResId = ScanTitle.UnknownStatusHint, icon = ClaimsCategory.CLAIMS)
            }
        }
    }

    suspend fun handleQr(model: DynamicQrModel) {
        // Only a valid model stays pending; an invalid one clears the pending value. ShowQr is
        // still applied either way, and an invalid model also triggers a failure toast.
        viewModel.pendingFlow.emit(if (model.isValid) model else null)
        viewModel.applySessionConfig(ApplySessionConfig.ShowQr(model))
        if (!model.isValid) {
            UiHelper.postToastMessage(stringResId = MessageKey.QrCodeLoadFailed, icon = ClaimsCategory.CLOSE_FILL)
        }
    }
}
