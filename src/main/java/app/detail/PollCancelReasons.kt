/*
 * Runs the detail screen's long-lived work through one DetailViewModel: it stores each repository
 * task in state, renders each state, refreshes on a timer, and leaves after an update.
 */
package app.detail

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class PollCancelReasons(private val viewModel: DetailViewModel) {

    suspend fun observeTask() {
        // collectLatest cancels the handling of an older task when a newer one arrives.
        viewModel.repository.observe().collectLatest { task -> SendCancelReasons(viewModel)(task) }
    }

    suspend fun onUpdated() {
        // Clears the updating flag before leaving the screen.
        viewModel.setState { copy(isUpdating = false) }
        viewModel.navigator.navigateBack()
    }

    // Refreshes at once, then every 15 seconds.
    suspend fun poll(): Nothing {
        viewModel.refresh()
        while (true) {
            // The loop ends only when its coroutine is cancelled, at this delay.
            delay(15_000)
            viewModel.refresh()
        }
    }

    suspend fun observeState() {
        viewModel.state.collectLatest { state -> viewModel.render(state) }
    }

}
