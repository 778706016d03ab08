/*
 * Action carrying an ordered list of route targets to set.
 */
package app.navigator.tsp

import app.core.coroutines.UiAction

data class SetRoutePoints(val points: List<NavigatorRouteTarget>) : UiAction
