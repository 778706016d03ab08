/*
 * Turns each progress callback from the MapLibre navigation engine into a GuidanceState2 and
 * publishes it into a shared MutableStateFlow, and sets the flow to IdleState once navigation
 * stops running. Per update it restores the unprojected fix, picks the route status, looks up the
 * speed limit for the current step, locates the fix on a segment of the route geometry, converts
 * banner instructions into maneuvers and computes remaining distance and duration. The flow's
 * previous value is read only when off route, to keep the last position on the same route. The
 * tolerance flow is sampled on each update, so a change applies from the next fix.
 */
package wb.navikit.navigation.internal

import android.location.Location
import formatting.toDistanceValue
import geo.GeoCoordinate
import geoutil.toPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import locationutil.extrasOrEmpty
import locationutil.speedOrNull
import measurement.MeasuredValue
import org.maplibre.geojson.LineString
import org.maplibre.navigation.android.navigation.v5.milestone.BannerInstructionMilestone
import org.maplibre.navigation.android.navigation.v5.navigation.NavigationEventListener
import org.maplibre.navigation.android.navigation.v5.routeprogress.ProgressChangeListener
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress
import org.maplibre.turf.TurfMeasurement
import org.maplibre.turf.TurfMisc
import app.route3.LegStepData
import app.route3.NavBannerInstruction
import app.route3.NavBannerInstructions
import app.route3.RouteData
import routing.RouteSegmentPosition
import app.tax.util.Distance
import app.tax.util.Speed
import units.toDurationValue
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.IdleState
import wb.navikit.navigation.NavigationState
import wb.navikit.navigation.OffRouteState
import wb.navikit.navigation.OnRouteState
import wb.navikit.navigation.PositionOnRouteImpl
import wb.navikit.navigation.RouteFinishedState
import wb.navikit.navigation.RouteSelection
import wb.navikit.navigation.RouteStatus
import wb.navikit.navigation.SpeedLimitState
import wb.navikit.navigation.windshield.ManeuverArrowState
import wb.navikit.navigation.windshield.ManeuverState
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

internal class NavigationStateUpdater(private val navigationState: MutableStateFlow<NavigationState>, private val speedLimitTolerance: StateFlow<Speed>):
    ProgressChangeListener,
    NavigationEventListener {

    companion object {
        /**
         * Minimum arrival radius, widened to three seconds of travel at the current speed: at
         * speed 20 the threshold is max(10, 3 × 20) = 60, at speed 2 it stays 10.
         */
        private val REMAINING_DISTANCE_THRESHOLD = 10.0

        private val REMAINING_SECONDS_THRESHOLD = 3.seconds
    }

    /**
     * One milestone serves every update; isOccurring refreshes its bannerInstructions before they
     * are read.
     */
    private val bannerInstructionsMilestone = BannerInstructionMilestone.Builder().build()

    private var remainingDurationCalculator = RemainingDurationCalculator()

    override fun onProgressChange(location: Location, progress: RouteProgress) {
        if (location.provider == "Forced Location") {
            // Forced locations do not update the navigation state
            return
        }

        // The published location and the speed limit state use these original coordinates, while
        // the route position below uses the snapped location as delivered.
        val unprojectedLocation = if (location.extrasOrEmpty.containsKey("unprojected_lat") && location.extrasOrEmpty.containsKey("unprojected_lon")) {
            Location(location).apply {
                latitude = location.extrasOrEmpty.getDouble("unprojected_lat")
                longitude = location.extrasOrEmpty.getDouble("unprojected_lon")
            }
        } else {
            location
        }

        val route = progress.directionsRoute() as RouteData
        // Bundle.getBoolean gives false for a missing key, so a fix without the flag counts as off
        // route.
        val isOnRoute = location.extrasOrEmpty.getBoolean("is_on_route")

        val status: RouteStatus = when {
            !isOnRoute -> {
                OffRouteState.INSTANCE
            }
            // One waypoint left means the driver is on the last leg: no upcoming step means
            // finished, a non-arrive step means still on route, and an arrive step is decided by
            // the distance threshold.
            progress.remainingWaypoints() == 1 -> {
                val currentManeuver = progress.currentLegProgress().upComingStep() as? LegStepData
                if (currentManeuver == null) {
                    RouteFinishedState.INSTANCE
                } else if (currentManeuver.maneuver.type != "arrive") {
                    OnRouteState.INSTANCE
                } else {
                    val speed = location.speedOrNull?.value ?: 0.0
                    val remainingDistanceThreshold = maxOf(REMAINING_DISTANCE_THRESHOLD, REMAINING_SECONDS_THRESHOLD.toDouble(DurationUnit.SECONDS) * speed)
                    // Example: 40 remaining at speed 20 against a threshold of 60 yields
                    // RouteFinishedState; 80 remaining keeps OnRouteState.
                    if (remainingDistanceThreshold <= progress.distanceRemaining()) {
                        OnRouteState.INSTANCE
                    } else {
                        RouteFinishedState.INSTANCE
                    }
                }
            }
            else -> {
                OnRouteState.INSTANCE
            }
        }

        val currentDistanceTraveled = progress.currentLegProgress().currentStepProgress().distanceTraveled()
        // The first segment whose inclusive bounds contain the distance traveled in the current
        // step wins; no match leaves speedLimit null, and a current step that is not LegStepData
        // makes the cast throw.
        val speedLimit = (progress.currentLegProgress().currentStep() as LegStepData).speedLimitSegments?.firstOrNull {
            currentDistanceTraveled >= it.lower && currentDistanceTraveled <= it.upper
        }?.let {
            MeasuredValue(Speed(it.speed), { value -> value.toString() }, false)
        }

        val speedLimitState = SpeedLimitState.getState(unprojectedLocation.speedOrNull, speedLimit?.value, speedLimitTolerance.value)
        // Blank road names become null.
        val roadName = progress.currentLegProgress().currentStep().name()?.takeUnless { it.isBlank() }

        val newRoutePosition = when (status) {
            OnRouteState.INSTANCE, RouteFinishedState.INSTANCE -> {
                val routePoints = route.lineString.coordinates()
                // Index of the last segment of the route geometry
                val lastSegmentIndex = (route.lineString.coordinates().size - 2).coerceAtLeast(0)
                val stepPoints = progress.currentStepPoints()
                // Geometry points of the legs already passed; consecutive legs and steps share their end points
                val previousLegsPointCount = progress.directionsRoute().legs()?.subList(0, progress.legIndex())?.let { legs ->
                    legs.sumOf { leg ->
                        leg.steps()?.let { steps ->
                            steps.sumOf { step ->
                                step.geometry()?.let { LineString.fromPolyline(it, 6).coordinates()?.size } ?: 0
                            } - (steps.size - 1).coerceAtLeast(0)
                        } ?: 0
                    } - (legs.size - 1).coerceAtLeast(0)
                } ?: 0
                // Example: one passed leg whose steps have 5 and 4 points gives 5 + 4 − 1 = 8
                // shared points, so legOffset is 7, the index of that leg's last point, which is
                // also the first point of the current leg.
                val legOffset = (previousLegsPointCount - 1).coerceAtLeast(0)
                // Geometry points of the steps already passed in the current leg
                val stepOffset = progress.currentLeg().steps()?.let { steps ->
                    val stepIndex = progress.currentLegProgress().stepIndex()
                    steps.subList(0, stepIndex).sumOf { step ->
                        step.geometry()?.let { LineString.fromPolyline(it, 6).coordinates()?.size } ?: 0
                    } - stepIndex
                } ?: 0
                // Example for stepOffset: passed steps with 5 and 4 points give 9 − 2 = 7, where
                // the current step starts within the leg; pointOffset is therefore the route index
                // of the current step's first point.
                val pointOffset = legOffset + stepOffset
                // A one-point step has no line to project onto, so the step's start is used; both
                // branches cap at lastSegmentIndex so segmentIndex + 1 stays inside routePoints.
                val segmentIndex = if (stepPoints.size == 1) {
                    minOf(pointOffset, lastSegmentIndex)
                } else {
                    val nearestPoint = TurfMisc.nearestPointOnLine(location.toPoint(), stepPoints, "meters")
                    // The index property is the stepPoints vertex starting the nearest segment,
                    // shifted to a route index by adding pointOffset.
                    val nearestIndex = nearestPoint.getNumberProperty("index")?.toInt() ?: 0
                    minOf(nearestIndex + pointOffset, lastSegmentIndex)
                }
                val segmentStart = routePoints[segmentIndex]
                val segmentEnd = routePoints[segmentIndex + 1]
                val segmentLength = TurfMeasurement.distance(segmentStart, segmentEnd, "metres")
                // Straight-line distance from the segment start over segment length, clamped to
                // 0..1, so a fix beyond the segment end counts as 1.0.
                val segmentFraction = (TurfMeasurement.distance(segmentStart, location.toPoint(), "metres") / segmentLength).coerceIn(0.0, 1.0)
                PositionOnRouteImpl(
                    route,
                    GeoCoordinate(location.latitude, location.longitude),
                    location.bearing.toDouble(),
                    RouteSegmentPosition(segmentIndex, segmentFraction)
                )
            }
            else -> {
                // Off route, keep the last known position on the same route
                val previousPosition = when (val state = navigationState.value) {
                    is GuidanceState2 -> (state.positionOnRoute as PositionOnRouteImpl).takeIf { it.route == route }
                    else -> null
                }
                // Reuse happens only when the previous state was GuidanceState2 on the same route;
                // otherwise the position falls back to the start of the route.
                previousPosition ?: PositionOnRouteImpl.fromRoute(route)
            }
        }

        // Called for its side effect of refreshing bannerInstructions; the returned flag is
        // ignored and no previous progress is passed.
        bannerInstructionsMilestone.isOccurring(null, progress)
        // A missing or non-NavBannerInstructions result gives no maneuvers.
        val bannerInstructions = (bannerInstructionsMilestone.bannerInstructions as? NavBannerInstructions)?.instructions?:emptyList()

        // The first maneuver uses the live distance remaining in the current step; later ones use
        // their instruction's distanceAlong, and drivingSide "left" sets the left-hand driving
        // flag.
        val maneuvers = bannerInstructions.mapIndexed { index: Int, instruction: NavBannerInstruction ->
            val distance = if (index==0) {progress.currentLegProgress().currentStepProgress().distanceRemaining()} else {instruction.distanceAlong}
            ManeuverState(
                ManeuverArrowState(instruction.type, instruction.modifier, instruction.degrees, instruction.exit, instruction.drivingSide == "left"),
                MeasuredValue(Distance(distance), { value -> value.toString() }, false), instruction.text.orEmpty()
            )
        }

        val normalizedProgress = progress.fractionTraveled().toDouble()
        val taxedRemainingDistance = progress.distanceRemaining().toDistanceValue()
        // The same calculator instance handles every update.
        val taxedRemainingDuration = remainingDurationCalculator.calculateRemainingDuration(progress).toDurationValue()

        val model = GuidanceState2(route, status, unprojectedLocation, newRoutePosition, maneuvers, speedLimit,
            speedLimitState, roadName, normalizedProgress, taxedRemainingDistance, taxedRemainingDuration)
        // The whole snapshot replaces the previous value regardless of what it held.
        navigationState.update {model}
    }

    /**
     * onRunning(true) leaves the state as it is; false switches to IdleState, a transition out of
     * GuidanceState2 of the kind collectGuidanceStop reacts to.
     */
    override fun onRunning(running: Boolean) {
        if(!running) {
            navigationState.update {IdleState.INSTANCE}
        }
    }
}
