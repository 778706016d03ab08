/*
 * Guidance state carrying the one route on which guidance should start.
 */
package wb.navikit.navigation

import app.route3.RouteData

internal data class StartGuidance(val route: RouteData) : GuidanceState
