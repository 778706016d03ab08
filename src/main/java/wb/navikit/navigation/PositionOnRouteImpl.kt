package wb.navikit.navigation

import app.route3.RouteData
import geo.GeoCoordinate
import routing.RouteSegmentPosition

/**
 * The user's position on the guided route: the fix, its bearing and the segment of the route's line
 * it lies on (NavigationStateUpdater makes it for each fix on the route).
 */
data class PositionOnRouteImpl(
    val route: RouteData,
    val location: GeoCoordinate,
    val bearing: Double,
    val progress: RouteSegmentPosition,
) : NavigationEvent {
    companion object {
        /** The route's start, where no fix on the route is known yet. */
        fun fromRoute(route: RouteData): PositionOnRouteImpl {
            val start = route.lineString.coordinates().first()
            return PositionOnRouteImpl(route, GeoCoordinate(start.latitude(), start.longitude()), 0.0, RouteSegmentPosition(0, 0.0))
        }
    }
}
