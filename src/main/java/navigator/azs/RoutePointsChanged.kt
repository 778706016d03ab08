/*
 * UI action that carries an updated list of route points.
 */
package navigator.azs

import app.core.coroutines.UiAction

data class RoutePointsChanged(val routePoints: List<NavigatorAzsRoutePointUi>) : UiAction
