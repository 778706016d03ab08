package app.reserve

import app.booking.state.UpdateStateLambda
import app.courier.model.TaskStatus
import app.flowutil.FlowCombiner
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
                ReserveViewModel.checkReserveState(owner)
                owner.updateState(UpdateStateLambda(2, null, 18))
            }
            1 -> {
                owner.syncManager.sync()
            }
            2 -> {
                val statusFlow = owner.statusRepository.observeStatus()
                val sourceFlow = owner.sourceRepository.observeSource()
                val indexed = owner.taskRepository.observeTasks(TaskStatus.ScToPupUnloading)
                val step = ReserveInitStep(owner, null, 10)
                FlowCombiner.sharedRun(statusFlow, sourceFlow, indexed, step)
            }
            else -> {
                val state = owner.deadlineFlow
                val lambda = ReserveInitStateLambda(owner, null, 7)
                state.collectLatest(lambda)
            }
        }
    }
}
