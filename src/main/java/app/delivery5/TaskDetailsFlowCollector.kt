package app.delivery5

import app.delivery5.TaskDetailsFill as ForwardingCollector
import kotlinx.coroutines.CoroutineScope

class TaskDetailsFlowCollector(
    private val owner: TransportationTaskDetailsState,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> owner.stateFlow5.collect(ForwardingCollector(9, owner))
            else -> owner.fetchShipment()
        }
    }
}
