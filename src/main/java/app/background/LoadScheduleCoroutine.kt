/*
 * Wraps one ArriveAtRoutePoint call as a suspend function, built from the constructor values and
 * an action list made from the load operation passed as pickupLocationId.
 */
package app.background

import app.jallavik.AnalyticsTracker
import app.cart.model.LoadOperation
import app.delivery.util.ActionList
import app.courier.ArriveAtRoutePoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadScheduleCoroutine(
    private val loader: AnalyticsTracker,
    private val orderId: String,
    private val docNumber: String,
    private val pickupLocationId: LoadOperation
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val list = ActionList.from(pickupLocationId)
        // The call runs on the IO dispatcher, and its result is handed back to the caller.
        return withContext(
            Dispatchers.IO,
            ArriveAtRoutePoint(loader, orderId, docNumber, list, null, 1)
        )
    }
}
