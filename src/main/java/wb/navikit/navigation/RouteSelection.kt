package wb.navikit.navigation

import app.route3.RouteData

/**
 * The navigation state while routes are shown for choosing, before guidance starts: the routes and
 * the one selected (null where none is). The intent that leads here is [RouteSelection2].
 */
data class RouteSelection(val routes: List<RouteData>, val selectedId: String?) : NavigationState
