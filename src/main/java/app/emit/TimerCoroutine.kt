/*
 * Single-argument suspend callback whose state picks how the value is cast and handled on the view
 * model. A task status clears the time-up flags and publishes a deadline. A string feeds an
 * InputReducer. A current task updates the selected, inactive and pending flows. Any other state
 * takes a status and either navigates to the wait-departure screen or triggers time-up handling.
 * Each branch casts value with as, so a value of another type throws ClassCastException.
 */
package app.emit

import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import input.InputReducer
import kotlinx.coroutines.flow.update
import app.welnovan.ScToPupWaitDeparture

class TimerCoroutine(
    private val state: Int,
    private val scanLoadingViewModel: ScanLoadingViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (state) {
            0 -> {
                val currentTaskStatus = value as CurrentTaskStatus
                // Both time-up markers are cleared before the new deadline is published.
                scanLoadingViewModel.timeIsUpHandled = false
                scanLoadingViewModel.timeIsUp.update { false }

                val currentTimeStamp = scanLoadingViewModel.dateTimeUtils.now()
                // The deadline is now plus the remaining time; for example, now 1000 and timeLeft
                // 300 give 1300.
                val timeLeft =
                    currentTaskStatus.timeLeft + currentTimeStamp
                // reviewRating receives the deadline only when timeLeft is positive, but timerEnd
                // receives it in every case.
                scanLoadingViewModel.reviewRating.post(
                    if (currentTaskStatus.timeLeft > 0) {
                        timeLeft
                    } else {
                        null
                    },
                )
                scanLoadingViewModel.timerEnd.emit(timeLeft)
            }

            1 -> scanLoadingViewModel.updateState(InputReducer(value as String, 10))

            2 -> {
                val currentTask = value as CurrentTask
                scanLoadingViewModel.selectedTask.emit(if (currentTask.timeTravel) currentTask else null)
                scanLoadingViewModel.taskInactive.emit(!currentTask.timeTravel)
                scanLoadingViewModel.taskPending.emit(false)
                // resetSummary runs only when the task lacks timeTravel, matching the null
                // selection and the inactive flag set above.
                if (!currentTask.timeTravel) scanLoadingViewModel.resetSummary()
            }

            else -> {
                val currentTaskStatus = value as CurrentTaskStatus
                // Only PRE_CLOSE_SHIPMENT navigates; every other status goes to handleTimeIsUp.
                if (currentTaskStatus.status == TaskStatus.PRE_CLOSE_SHIPMENT) {
                    scanLoadingViewModel.navigator.navigate(destination = ScToPupWaitDeparture.INSTANCE)
                } else {
                    scanLoadingViewModel.timerHandler.handleTimeIsUp()
                }
            }
        }
    }
}
