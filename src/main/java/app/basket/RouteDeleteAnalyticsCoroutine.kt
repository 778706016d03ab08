/*
 * Reports a route removal from the cart. It reads the current task twice and compares distinct
 * route and total box counts. The first read is kept only for a FROM_WAREHOUSE task, and the
 * second is used whatever its type. The removal tracker runs in every case.
 */
package app.basket

import app.cart.model.TaskType
import app.model3.RequestSource
import params.toParams

class RouteDeleteAnalyticsCoroutine(private val owner: BasketViewModel, private val deletedRouteId: String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val beforeTask = owner.cartRepository.currentTask()?.takeIf { it.type == TaskType.FROM_WAREHOUSE }
        // Counts only distinct non-null routeIds. For example, offices with routes A, A and null
        // give 1.
        val beforeRoutesCount = beforeTask
            ?.offices
            ?.map { it.routeId }
            ?.filterNotNull()
            ?.distinct()
            ?.size
        // An office with a null boxesCount adds 0. A missing task or office list leaves this null,
        // which suppresses the event.
        val beforeBoxesCount = beforeTask?.offices?.sumOf { it.boxesCount ?: 0 }

        // The analytics event is only sent when the cart held a warehouse task before the deletion
        if (beforeRoutesCount != null && beforeBoxesCount != null) {
            val afterTask = owner.cartRepository.currentTask()
            val afterRoutesCount = afterTask?.offices
                ?.map { it.routeId }
                ?.filterNotNull()
                ?.distinct()
                ?.size
                ?: 0
            // Unlike the before values, a missing task or office list counts as 0 here. For
            // example, the event can report 3 routes before and 0 after.
            val afterBoxesCount = afterTask?.offices?.sumOf { it.boxesCount ?: 0 } ?: 0

            val defaultEvent = owner.pointRepository.getDefaultEvent()
            val analyticsParams = defaultEvent.toParams().plus(
                mapOf(
                    "deleted_routes_id" to deletedRouteId,
                    "routes_count_before" to beforeRoutesCount.toString(),
                    "routes_count_after" to afterRoutesCount.toString(),
                    "total_boxes_before" to beforeBoxesCount.toString(),
                    "total_boxes_after" to afterBoxesCount.toString()
                )
            )

            println("📊 Analytics Event: w2p_cart_delete_task_click with params: $analyticsParams")
            owner.analyticsTracker.analytics.value.logEvent("w2p_cart_delete_task_click", analyticsParams)
        }
        // Elapsed time is clock.now() minus startTimeMillis. For example, 1500 minus 1000 gives
        // 500.
        owner.cartTracker.trackRouteRemove(
            routeId = deletedRouteId,
            source = RequestSource.ROUTE,
            timeToDeleteInMs = owner.clock.now() - owner.startTimeMillis,
        )
        return Unit
    }
}
