/*
 * Suspend block launched twice by TransportationTaskDetailsState.onStart: type 0 collects
 * stateFlow5 into a TaskDetailsFill, and any other type fetches the shipment.
 */
package app.delivery5

import kotlinx.coroutines.CoroutineScope

class TaskDetailsFlowCollector(
    private val owner: TransportationTaskDetailsState,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> owner.stateFlow5.collect(TaskDetailsFill(9, owner))
            else -> owner.fetchShipment()
        }
    }
}
