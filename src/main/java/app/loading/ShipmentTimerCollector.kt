/*
 * Handles each CurrentTaskStatus update, and is called as a function. It records the countdown
 * start once and keeps the end time in settingsStore and timeEndFlow. On LOADING or SHIPMENT it
 * posts a toast and sends LoadingToShipment on eventChannel. On any other status it warns only
 * when showNotScanError is set.
 */
package app.loading

import app.banner.model.DelayAction
import app.claims.ClaimsCategory
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import app.event.LoadingToShipment
import app.flows.Flows
import app.label.LoadingEvent
import app.ui.common2.UiHelper

class ShipmentTimerCollector(
    private val viewModel: ShipmentViewModel,
    private val showNotScanError: Boolean,
) {
    suspend operator fun invoke(status: CurrentTaskStatus) {
        val store = viewModel.settingsStore

        // The first positive time left of an accepted task becomes the timer's start value.
        if (store.startTimeTimer == 0L && status.timeLeft > 0 && status.status == TaskStatus.ACCEPTED) {
            // A value of 0 means unset; once startTimeTimer is nonzero, this check never
            // overwrites it.
            store.startTimeTimer = status.timeLeft
        }
        if (viewModel.state.value.isGateReserveTimeRunningOut) {
            // Dispatches only while the running-out flag is set and the time left is above the
            // recorded start, for example a start of 600 and a time left of 900.
            if (status.timeLeft > store.startTimeTimer) {
                viewModel.runAction(DelayAction(2, null, 1))
            }
        }

        // For example, current time 1000 plus timeLeft 500 gives 1500.
        val timeEnd = viewModel.timeProvider.currentTime() + status.timeLeft
        // A zero or negative timeLeft stores null, but timeEndFlow below still gets the computed
        // value.
        store.timeEnd = if (status.timeLeft > 0) timeEnd else null
        viewModel.timeEndFlow.emit(timeEnd)

        when (status.status) {
            TaskStatus.LOADING,
            TaskStatus.SHIPMENT,
            -> {
                viewModel.runAction(DelayAction(2, null, 2))
                UiHelper.postToastMessage(
                    messageKey = LoadingEvent.LoadingStart,
                    category = ClaimsCategory.SUCCESS,
                )

                // Runs after the toast and before the event is sent, so the store is updated
                // before LoadingToShipment goes out.
                Flows.onLoadingStarted(store)
                viewModel.eventChannel.send(LoadingToShipment)
            }

            else -> {
                // Every status other than LOADING and SHIPMENT ends here, ACCEPTED included.
                if (showNotScanError) {
                    UiHelper.postToastMessage(
                        messageKey = LoadingEvent.QrCodeNotScan,
                        category = ClaimsCategory.CLAIMS,
                    )
                }
            }
        }
    }
}
