/*
 * Holds the outcome of a reroute as a nullable route and a nullable failure reason.
 */
package app.ui7

import app.route3.RouteData

data class RerouteResult(
    val route: RouteData?,
    val failureReason: String?,
)
