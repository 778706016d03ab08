/*
 * Describes a route tap by id and list position; RouteTaskDetailsHandler acts only on this action.
 */
package app.selectiontask.route

import app.core.coroutines.UiAction

data class OnRouteClick(
    val routeId: String,
    val position: Int
) : UiAction
