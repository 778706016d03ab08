/*
 * A caller launches this function object with a CoroutineScope. The view model and the variant are
 * fixed when it is built, and invoke picks the work from the variant.
 */
package app.coroutines7

import app.flow.AppFlows
import app.flow.Flows
import app.flow2.DeliveryInfoStore
import app.request.RequestType
import app.results.LoadResultHandler
import app.delivery.util.Awaiter
import app.common.state.StateCache
import kotlinx.coroutines.CoroutineScope

// Runs one of the view model's loading coroutines, chosen by variant.
class SellerTaskAcceptLoadCoroutine(
    private val viewModel: SellerTaskAcceptViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 awaits one load from the task repository for the screen's task id. Any other
        // variant combines the reload and refresh triggers with the cached shipment and trigger
        // request-state flows, and collects them into a DeliveryInfoStore.
        when (variant) {
            0 -> Awaiter.awaitResult(
                viewModel.taskRepository,
                viewModel.screen.taskId,
                BasketRefresher(viewModel, null, 0),
                LoadResultHandler(2, null, 27),
            )

            else -> Flows.combineAndCollect(
                AppFlows.reloadTrigger,
                AppFlows.refreshTrigger,
                StateCache.getOrCreateFlow(RequestType.REQUEST_GET_SHIPMENT),
                StateCache.getOrCreateFlow(RequestType.REQUEST_TRIGGER),
                DeliveryInfoStore(viewModel, null, 13),
            )
        }
    }
}
