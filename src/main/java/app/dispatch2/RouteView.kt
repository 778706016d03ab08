/*
 * Groups a route's data, its RouteLine and jam segments as one value.
 */
package app.dispatch2

import app.geojson.RouteLine
import app.route3.JamSegment
import app.route3.RouteData

data class RouteView(
    val route: RouteData,
    val lineString: RouteLine,
    val jamSegments: List<JamSegment>,
)
