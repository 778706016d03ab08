/*
 * Holds the coroutine bodies that ReserveViewModel launches at startup, on start and after a
 * cancellation request, chosen by kind. Kind 0 runs the reservation state check and then sets the
 * timer subtext. Kind 1 refreshes the sync manager. Kind 2 combines three repository flows through
 * a step object. Any other kind follows the view model's deadline flow.
 */
package app.reserve

import app.label.LoadingEvent
import app.model.TransferType
import kotlinx.coroutines.flow.combine
import app.unloading.ReserveInitStateLambda
import app.unloading.ReserveInitStep
import kotlinx.coroutines.flow.collectLatest

// kind selects the step this coroutine body runs for the view model
public class ReserveInitLambda(
    private val kind: Int,
    private val owner: ReserveViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The state check runs first, so the timer subtext is set only after it returns.
                ReserveViewModel.checkReserveState(owner)
                owner.updateState { copy(timerSubtext = LoadingEvent.ReserveTime) }
            }
            1 -> {
                owner.syncManager.refresh()
            }
            2 -> {
                val statusFlow = owner.statusRepository.observeState()
                val sourceFlow = owner.sourceRepository.openSession()
                val indexed = owner.taskRepository.observeCount(TransferType.ScToPupUnloading)
                val step = ReserveInitStep(owner, null, 10)
                // All work happens in the ReserveInitStep transform, so the collector body is
                // empty. The coroutine keeps collecting for as long as the combined flow emits.
                combine(statusFlow, sourceFlow, indexed, step).collect { }
            }
            else -> {
                val state = owner.deadlineFlow
                val lambda = ReserveInitStateLambda(owner, null, 7)
                // collectLatest cancels a running lambda when a newer deadline value arrives, so
                // only the latest deadline is fully handled.
                state.collectLatest(lambda)
            }
        }
    }
}
