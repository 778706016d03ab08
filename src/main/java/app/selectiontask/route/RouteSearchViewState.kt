/*
 * Holds the route list shown on the search screen.
 */
package app.selectiontask.route

import app.core.coroutines.ViewState
import app.items.RoutesItem

data class RouteSearchViewState(
    val routes: List<RoutesItem>,
) : ViewState
