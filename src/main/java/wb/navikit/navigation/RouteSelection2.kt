/*
 * Holds route alternatives and the selected id; an empty list makes construction throw
 * IllegalArgumentException.
 */
package wb.navikit.navigation

import app.route3.RouteData

internal data class RouteSelection2(val routes: List<RouteData>, val selectedId: String) : GuidanceState {

    init {
        require(routes.isNotEmpty()) { "Routes list must not be empty" }
    }

    override fun toString(): String = "RouteSelection(routes=$routes, selectedId=$selectedId)"
}
