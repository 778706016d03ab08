package navigator.azs

import app.core.coroutines.UiAction
import app.navigator.tsp.BasePoint

/**
 * The route with a fuel station put on it, for the fuel stations' view model of the navigator:
 * the station, the transport profile the route is built for and the route's points.
 */
data class AzsRouteState(
    val stationId: String,
    val profile: String,
    val basePoints: List<BasePoint>,
) : UiAction
