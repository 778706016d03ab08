/*
 * Holds one immutable snapshot of active guidance: the route, whether the driver is on it, off it
 * or finished, the latest fix, the position projected onto the route geometry, upcoming maneuvers,
 * speed limit and its state, road name, and progress with remaining distance and duration.
 * NavigationStateUpdater builds a fresh instance on each progress update and pushes it into the
 * state flow, while fromRoute gives the snapshot before any progress arrives. Equality covers
 * every field, so the state flow treats two snapshots with identical content as the same value.
 */
package wb.navikit.navigation

import android.location.Location
import app.route3.RouteData
import app.tax.util.Quantity
import wb.navikit.navigation.windshield.ManeuverState

/**
 * location is null only in the fromRoute snapshot; speedLimit and speedLimitStatus are null when
 * no limit segment covers the current position, and roadName is null when the step's name is
 * blank.
 */
class GuidanceState2(val route: RouteData, val status: RouteStatus, val location: Location?, val positionOnRoute: NavigationEvent,
                    val nextManeuvers: List<ManeuverState>, val speedLimit: Quantity?, val speedLimitStatus: SpeedLimitState?,
                    val roadName: String?, val normalizedProgress: Double, val remainingDistance: Quantity, val remainingDuration: Quantity): NavigationState {

    companion object {
        /**
         * Guidance just started on the route (NavigationManager sets it once the session runs): on
         * the route at its start, nothing driven yet, the whole distance and duration ahead; the
         * fix, maneuvers and speed come with the first progress.
         */
        fun fromRoute(route: RouteData) = GuidanceState2(route, OnRouteState.INSTANCE, null, PositionOnRouteImpl.fromRoute(route),
            emptyList(), null, null, null, 0.0, route.distance, route.duration)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GuidanceState2

        return route == other.route && status == other.status
                && location == other.location
                && positionOnRoute == other.positionOnRoute
                && nextManeuvers == other.nextManeuvers
                && speedLimit == other.speedLimit && speedLimitStatus == other.speedLimitStatus
                && roadName == other.roadName && normalizedProgress == other.normalizedProgress
                && remainingDistance == other.remainingDistance
                && remainingDuration == other.remainingDuration
    }

    /**
     * Mixes the same fields equals compares, with null fields contributing 0, so equal snapshots
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + positionOnRoute.hashCode()
        result = 31 * result + nextManeuvers.hashCode()
        result = 31 * result + (speedLimit?.hashCode() ?: 0)
        result = 31 * result + (speedLimitStatus?.hashCode() ?: 0)
        result = 31 * result + (roadName?.hashCode() ?: 0)
        result = 31 * result + result + normalizedProgress.hashCode()
        result = 31 * result + remainingDistance.hashCode()
        result = 31 * result + remainingDuration.hashCode()
        return result
    }
}
