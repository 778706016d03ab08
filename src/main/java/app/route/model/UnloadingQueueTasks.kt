/*
 * Runs one coroutine job of the view model, picked by stage. Stage 0 reloads on each combined
 * emission of the session and sync flows, 1 refreshes the scheduler, 2 loads and then polls until
 * cancelled, and any other stage mirrors queueState into isInQueue.
 */
package app.route.model

import app.request.executeRequest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class UnloadingQueueTasks(
    private val stage: Int,
    private val viewModel: ScToScUnloadingBrivoDexViewModel
) {
    suspend operator fun invoke() {
        when (stage) {
            0 -> combine(
                viewModel.repository.openSession(),
                viewModel.queueFlow.observeState(),
            ) { _, _ -> }.collect {
                viewModel.loadBrivoDex()
            }
            1 -> viewModel.scheduler.refresh()
            2 -> {
                viewModel.loadBrivoDex()
                // Polls the queue every 15 seconds while the screen is started.
                while (true) {
                    if (viewModel.state.value.showQrForCheckIn) {
                        // prileRiaId is used as delayMillis for both ReserveTimeoutTask stages,
                        // and the batch stage runs in the onSuccess of the pause.
                        val timerId = viewModel.state.value.prileRiaId
                        if (timerId != null && viewModel.screen.reserveScId != 0L) {
                            executeRequest(
                                request = { ReserveTimeoutTask(0, viewModel, timerId)() },
                                onSuccess = { ReserveTimeoutTask(1, viewModel, timerId)() }
                            )
                        }
                    }
                    delay(15_000L)
                    viewModel.loadBrivoDex()
                }
            }
            else -> viewModel.queueState.collectLatest { deadline ->
                viewModel.updateState { copy(isInQueue = deadline != null) }
            }
        }
    }
}
