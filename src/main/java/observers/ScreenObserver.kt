package observers

import app.cart.model.RoutePoint
import app.delivery6.isPointPending
import kotlinx.coroutines.CoroutineScope
import selection.issues.SelectionIssuesScreenModel
import selection.issues.TripCanceled
import kotlin.coroutines.Continuation

/**
 * A screen model's watcher, by kind. Kind 29 (the courier's issues screen) follows the stored
 * courier task and, once the screen's route point is no longer pending, sends TripCanceled
 * (guess: the model's TripCanceled event tells the courier the trip to the client was cancelled
 * and leaves the screen; nothing else in the model sends it).
 */
class ScreenObserver(val model: SelectionIssuesScreenModel, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    // Kind 29 is the only one the tree names (the issues screen's model starts it).
    override suspend fun invoke(scope: CoroutineScope) {
        model.stateFactory.observeShipment().collect { task ->
            val points = (task?.route?.routePoints ?: emptyList<RoutePoint>()).map { it as RoutePoint }
            if (task != null && !isPointPending(model.args.routePointId, points)) {
                model.sendEvent(TripCanceled)
            }
        }
    }
}
