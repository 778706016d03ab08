package app.sync3

import clock.ClockProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

// Coroutine bodies launched by the view model; the mode selects which one runs
class BrivoDexLaunchCoroutine(
    private val mode: Int,
    private val viewModel: ScToPupToScUnloadingBrivoDexViewModel,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // collectLatest cancels the handler for an older task when a newer one arrives, so
                // only the latest task updates the state.
                viewModel.queueSource.observeTask().filterNotNull().collectLatest {
                    BrivoDexStatusCoroutine(0, viewModel)(it)
                }
            }

            1 -> {
                viewModel.updateState { copy(isCancelProgress = false) }
                viewModel.contact.show()
            }

            // Fetches once immediately, then polls forever; the loop ends only when the launching
            // scope is cancelled.
            2 -> {
                viewModel.fetchAndHandleQueue()
                // Refresh the queue status every 15 seconds
                while (true) {
                    delay(15_000L)
                    viewModel.fetchAndHandleQueue()
                }
            }

            else -> {
                // Any mode above 2 lands here and collects the progress deadline.
                viewModel.progressFlow.collectLatest { endTime ->
                    showSecondsLeft(endTime, viewModel.clock) { time -> viewModel.updateState { copy(time = time) } }
                }
            }
        }
    }
}

/**
 * Shows the whole seconds left until [endTime] (clock millis), truncated toward zero, through
 * [show], again each second until none are left; a null end shows "". Both queue screens' countdowns.
 */
internal suspend fun showSecondsLeft(endTime: Long?, clock: ClockProvider, show: suspend (String) -> Unit) {
    while (true) {
        val left = endTime?.let { (it - clock.now()) / 1000 }
        show(left?.toString().orEmpty())
        if (left == null || left <= 0) break
        delay(1_000L)
    }
}
