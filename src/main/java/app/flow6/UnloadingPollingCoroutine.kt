/*
 * Runs one of six jobs against the view model, chosen by the variant fixed at construction, and
 * never reads its argument. Variants 0 and the default collect the queue and reserve-state flows,
 * variant 1 polls the reservation, variant 2 starts loading, variant 3 checks the reservation once
 * and variant 4 pushes a state update.
 */
package app.flow6

import app.coroutines3.CoroutineTask
import app.coroutines3.ReserveStateCollector
import app.faq2.DispatchLambda
import app.loading.LoadingStateStore
import app.loading.model.LoadingStatus
import app.screens.ScreenType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class UnloadingPollingCoroutine(
    val viewModel: ScToScLoadingBrivoDexViewModel,
    val variant: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                // collectLatest cancels the handler still running for an older queue value as soon
                // as a newer value arrives.
                viewModel.queueInteractor.observe().collectLatest(
                    CoroutineTask(viewModel, null, 5)
                )
            }
            1 -> {
                // Re-checks the reservation every 15 seconds until cancelled.
                while (true) {
                    viewModel.observeReservation(false)
                    // The loop ends only by cancellation, which delay picks up, so the caller's
                    // scope must be cancelled to stop it.
                    delay(15000L)
                }
            }
            2 -> startLoading()
            3 -> viewModel.observeReservation(true)
            4 -> {
                viewModel.updateState(
                    DispatchLambda(2, null, 23)
                )
            }
            else -> {
                viewModel.reserveState.collectLatest(
                    ReserveStateCollector(viewModel, null, 5)
                )
            }
        }
    }

    /**
     * The steps run in sequence, so if refresh throws, the status is not set to LOADING and
     * navigation does not proceed.
     */
    private suspend fun startLoading() {
        viewModel.queueInteractor.refresh()
        // update retries the copy if another writer changed the state in between, so fields set
        // elsewhere are kept.
        LoadingStateStore.state.update { it.copy(status = LoadingStatus.LOADING) }
        viewModel.screenInteractor.setScreens(arrayOf(ScreenType.ScToPupLoading))
        viewModel.onLoadingStarted()
        viewModel.navigator.proceed()
    }
}
