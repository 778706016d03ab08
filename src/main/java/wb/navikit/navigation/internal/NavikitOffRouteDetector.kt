/*
 * Decides, for each location fix, whether the user has left the route, using two tests against the
 * current step. A fix farther from the step than a tolerance counts as off route, unless a
 * callback is set and the fix already lies in the next step's maneuver zone; then the step index
 * is advanced instead. Otherwise the distance along the step to its end is sampled into a buffer,
 * and a rise across three samples beyond the wrong-direction threshold counts as off route. The
 * buffer and the last route id persist between calls and are reset when the route id changes.
 */
package wb.navikit.navigation.internal

import android.location.Location
import android.util.Log
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.maplibre.navigation.android.navigation.v5.navigation.MapLibreNavigationOptions
import org.maplibre.navigation.android.navigation.v5.offroute.OffRoute
import org.maplibre.navigation.android.navigation.v5.offroute.OffRouteCallback
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress
import org.maplibre.navigation.android.navigation.v5.utils.MeasurementUtils
import org.maplibre.navigation.android.navigation.v5.utils.RingBuffer
import org.maplibre.navigation.android.navigation.v5.utils.ToleranceUtils
import org.maplibre.turf.TurfMeasurement
import org.maplibre.turf.TurfMisc
import app.route3.RouteData
import geoutil.toPoint

/**
 * [OffRoute] that determines whether the user is off-route based on distance from the current
 * step geometry and direction of travel trend.
 *
 * To trigger a reroute event, the distance to the maneuver must increase for a predetermined amount.
 * Compares the current distance from user to maneuver and compares that with past values.
 */
internal class NavikitOffRouteDetector: OffRoute() {

    /**
     * Id of the route seen on the last call; a different id means samples in the buffer belong to
     * another route.
     */
    private var previousRouteId: String? = null
    /**
     * Distance samples in whole metres to the end of the current step, holding at most three.
     */
    private val distancesAwayFromManeuver = RingBuffer<Int>(DISTANCES_TO_MANEUVER_COUNT)

    private var callback: OffRouteCallback? = null

    override fun isUserOffRoute(
        location: Location,
        progress: RouteProgress,
        options: MapLibreNavigationOptions
    ): Boolean {
        // Clearing on a new route keeps old distances from producing a false upward trend on the
        // new one.
        val route = progress.directionsRoute() as RouteData
        if (route.id != previousRouteId) {
            previousRouteId = route.id
            synchronized(distancesAwayFromManeuver) {
                distancesAwayFromManeuver.clear()
            }
        }

        // Not off route while still close to the start waypoint of the route
        if (progress.legIndex() == 0 && progress.currentLegProgress().stepIndex() == 0) {
            // On the first step of the first leg, fixes within 50 metres of the route's first
            // coordinate are never reported off route, however far they lie from the step line.
            val locationPoint = location.toPoint()
            // The request keeps its waypoints as "lon,lat" text; the route options hold them as points.
            val startPoint = (progress.directionsRoute() as RouteData).routeOptions().coordinates().first()
            if (TurfMeasurement.distance(locationPoint, startPoint, "metres") < DISTANCE_TO_START_WAYPOINT) {
                return false
            }
        }
        val userPoint = Point.fromLngLat(location.longitude, location.latitude)

        var offRouteReason: StepDeviationReason? = null
        // The tolerance is the larger of the dynamic reroute tolerance and accuracy times the
        // dead-reckoning interval; for example, accuracy 20 m and an interval of 2 give a floor of
        // 40 m, so a dynamic tolerance of 30 m is raised to 40 m.
        if (MeasurementUtils.userTrueDistanceFromStep(userPoint, progress.currentLegProgress().currentStep())
            > ToleranceUtils.dynamicRerouteDistanceTolerance(userPoint, progress, options)
                .coerceAtLeast(location.accuracy * options.deadReckoningTimeInterval())) {
            val nextStep = progress.currentLegProgress().upComingStep()
            // Only a set callback with a next step within the maneuver zone radius avoids the
            // off-route result here.
            if (callback != null
                && nextStep != null
                && MeasurementUtils.userTrueDistanceFromStep(userPoint, nextStep) < options.maneuverZoneRadius()
            ) {
                callback!!.onShouldIncreaseIndex()
            } else {
                offRouteReason = StepDeviationReason.FarFromStep
            }
        }

        // Compares current distance to maneuver with past distances
        else {
            var movingAwayFromManeuver = false
            val distancesAwayFromManeuver = distancesAwayFromManeuver
            // upComingStep is true when there is no next step; the trend check runs only when a
            // next step exists and the step has at least two points.
            val upComingStep = progress.currentLegProgress().upComingStep() == null
            val stepGeometryEmpty = progress.currentStepPoints().size < 2
            if (!upComingStep && !stepGeometryEmpty) {
                val stepGeometry = LineString.fromLngLats(progress.currentStepPoints())
                val lastCoordinate = progress.currentStepPoints().last()
                val nearestPoint = TurfMisc.nearestPointOnLine(userPoint, progress.currentStepPoints())
                val nearestCoordinate = nearestPoint.geometry() as Point
                // When the nearest point is the step's end there is nothing to slice, so no sample
                // is taken.
                if (lastCoordinate != nearestCoordinate) {
                    val userDistanceToManeuver = TurfMisc.lineSlice(nearestCoordinate, lastCoordinate, stepGeometry)
                    val distanceToManeuver = TurfMeasurement.length(userDistanceToManeuver, "meters").toInt()
                    synchronized(distancesAwayFromManeuver) {
                        // A first sample is stored; a larger one is appended, replacing the newest
                        // when three are held, so the oldest stays as the baseline; an equal one
                        // changes nothing; a drop larger than the right-direction threshold clears
                        // the buffer.
                        val lastDisanceToManeuver = distancesAwayFromManeuver.peekLast()
                        if (lastDisanceToManeuver == null) {
                            distancesAwayFromManeuver.addLast(distanceToManeuver)
                        } else if (distanceToManeuver > lastDisanceToManeuver) {
                            if (distancesAwayFromManeuver.size() >= DISTANCES_TO_MANEUVER_COUNT) {
                                distancesAwayFromManeuver.removeLast()
                            }
                            distancesAwayFromManeuver.addLast(distanceToManeuver)
                        } else if (lastDisanceToManeuver - distanceToManeuver
                            > options.offRouteMinimumDistanceMetersBeforeRightDirection()
                        ) {
                            distancesAwayFromManeuver.clear()
                        }
                        // With samples 200, 230 and 260 and a threshold of 50, 260 − 200 = 60
                        // exceeds it, so the user counts as moving away.
                        if (distancesAwayFromManeuver.size() >= DISTANCES_TO_MANEUVER_COUNT) {
                            if (distancesAwayFromManeuver.last
                                - distancesAwayFromManeuver.first
                                > options.offRouteMinimumDistanceMetersBeforeWrongDirection()
                            ) {
                                movingAwayFromManeuver = true
                            }
                        }
                    }
                }
            }
            if (movingAwayFromManeuver) {
                offRouteReason = StepDeviationReason.MovingAwayFromManeuver
            }
        }
        // Only a set reason yields true, and it is logged first.
        return if (offRouteReason != null) {
            Log.i("Navikit", "Location is off route: ${offRouteReason.humanString}")
            true
        } else {
            false
        }
    }

    companion object {
        // If we're moving away from next maneuver more than this amount for an X amount of times, trigger
        // an off route.
        private const val DISTANCES_TO_MANEUVER_COUNT = 3
        /**
         * Radius in metres around the first coordinate used by the start check.
         */
        private val DISTANCE_TO_START_WAYPOINT = 50.0
    }
}
