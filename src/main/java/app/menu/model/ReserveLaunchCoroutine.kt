package app.menu.model

import app.account.model.MutableStateFlowFactory
import app.checkout.flow.ElapsedTimeCoroutine
import app.checkout.flow.StepContinuation
import app.model.TransferType
import app.unloading.FlowStartLambda
import kotlinx.coroutines.flow.combine
import navigator.azs.StateReducerLambda

/**
 * Runs one of three jobs for the view model, chosen by variant; any value other than 0 or 1
 * selects the timer job.
 */
internal class ReserveLaunchCoroutine(
    private val viewModel: ScToPupToScUnloadingReserveViewModel,
    private val variant: Int
) {
    suspend fun launch() {
        when (variant) {
            0 -> {
                // Variant 0 merges sync state, the open session and the ScToPupUnloading count, so
                // a new value from any of the three reruns the transform.
                val syncStateFlow = viewModel.repo.observeState()
                val sessionFlow = viewModel.source.openSession()
                val unloadingCountFlow = viewModel.fetcher.observeCount(TransferType.ScToPupUnloading)
                val transformCombined = StepContinuation(viewModel, 17)

                MutableStateFlowFactory.collect(
                    combine(syncStateFlow, sessionFlow, unloadingCountFlow, transformCombined),
                    FlowStartLambda(22)
                )
            }
            1 -> {
                viewModel.updateState(StateReducerLambda(9))
                viewModel.contact.update()
            }
            else -> {
                // Collects the timer for as long as the calling scope is alive, so it ends only
                // when that scope is cancelled.
                MutableStateFlowFactory.collect(
                    viewModel.timer,
                    ElapsedTimeCoroutine(viewModel, 10)
                )
            }
        }
    }
}
