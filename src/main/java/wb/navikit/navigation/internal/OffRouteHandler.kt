/*
 * Requests a new route when the navigation library reports the user off route. It registers for
 * progress, off-route and running events, and keeps the latest route progress from progress
 * updates. On an off-route event it rebuilds the route request from the current location to the
 * waypoints not yet reached. Only one recalculation runs at a time. A successful result restarts
 * guidance on the main thread, and stopping navigation cancels any pending job and drops the
 * stored progress.
 */
package wb.navikit.navigation.internal

import android.location.Location
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.navigation.android.navigation.v5.navigation.NavigationEventListener
import org.maplibre.navigation.android.navigation.v5.offroute.OffRouteListener
import org.maplibre.navigation.android.navigation.v5.routeprogress.ProgressChangeListener
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress
import app.route3.RouteData
import app.routing.dto.AvoidanceFlags
import app.routing.dto.Bearing
import app.routing.dto.LatLon
import app.routing.dto.RoutesRequestV2
import wb.navikit.navigation.StartGuidance

internal class OffRouteHandler(
    private val navigation: NavigationManager,
) : ProgressChangeListener, OffRouteListener, NavigationEventListener {

    /**
     * Non-null while a recalculation is in flight, and checked so that further off-route events
     * are dropped meanwhile; cleared when the job completes or navigation stops.
     */
    private var routeRecalculationJob: Job? = null

    /**
     * Latest progress from onProgressChange; until one arrives, userOffRoute does nothing.
     */
    private var routeProgress: RouteProgress? = null
    private var avoidanceFlags: AvoidanceFlags? = null

    init {
        navigation.mlNavigation.addProgressChangeListener(this)
        navigation.mlNavigation.addOffRouteListener(this)
        navigation.mlNavigation.addNavigationEventListener(this)
    }

    override fun userOffRoute(location: Location) {
        // We do not want to calculate route if we already have a job for recalculation or are in the process of calculating route
        if (navigation.isUserCalculatingRoute || routeRecalculationJob != null) return

        val currentRouteProgress = routeProgress ?: return
        val avoidanceFlags = this.avoidanceFlags

        val newRequest = run {
            val currentRoute = currentRouteProgress.directionsRoute() as RouteData
            val currentRequest = currentRoute.request

            // The request keeps its waypoints as "lon,lat" text and its bearings as [direction, range].
            val currentCoordinates = currentRequest.coordinates.map { it.split(",").let { (lon, lat) -> LatLon(lat.toDouble(), lon.toDouble()) } }
            val remainingWaypoints = currentRouteProgress.remainingWaypoints()
            // Index of the first waypoint not yet reached. For 4 coordinates (origin plus 3 stops)
            // and 2 remaining waypoints it is 2, so the new request is current location,
            // coordinate 2, coordinate 3.
            val waypointIndex = currentCoordinates.size - remainingWaypoints
            // Holds only when waypointIndex is at least 1; if every coordinate still counts as
            // remaining, no request is built and nothing is recalculated.
            if (currentCoordinates.size - 1 >= remainingWaypoints) {
                val newCoordinates = ArrayList<LatLon>()
                newCoordinates += LatLon(location.latitude, location.longitude)
                newCoordinates += currentCoordinates.subList(waypointIndex, currentCoordinates.size)

                // A bearing entry that does not have exactly two values becomes null.
                val currentBearings = currentRequest.bearings?.map { it.takeIf { it.size == 2 }?.let { (direction, range) -> Bearing(direction, range) } }
                val newBearings = ArrayList<Bearing?>()
                newBearings += run {
                    val firstBearing = currentBearings?.getOrNull(0)

                    // The first bearing comes from the device heading, and is null without one.
                    // Its range is the reported accuracy raised to at least 45, else the old first
                    // bearing's range, else 45: an accuracy of 20 gives 45, and 70 gives 70.
                    val direction = location.bearing.takeIf { location.hasBearing() }?.toInt()
                    if (direction == null) null
                    else {
                        val range = location.bearingAccuracyDegrees.takeIf { location.hasBearingAccuracy() }
                            ?.toInt()
                            ?.coerceAtLeast(45)
                            ?: firstBearing?.range
                            ?: 45
                        Bearing(direction, range)
                    }
                }
                // Keeps the old bearings from the same waypoint index on; when that range is
                // empty, safeSubList gives null and nothing is added.
                currentBearings?.safeSubList(waypointIndex, currentBearings.size)
                    ?.let(newBearings::addAll)

                // Alternatives are switched off for the reroute, null bearings are sent as empty
                // lists, and coordinates go back as [lon, lat] pairs.
                currentRequest.let { newRequest ->
                    RoutesRequestV2(
                        alternativeRoutes = false,
                        annotations = newRequest.annotations,
                        continueStraightType = newRequest.continueStraightType,
                        bearings = newBearings.takeIf { it.isNotEmpty() }?.map { b -> b?.let { listOf(it.direction, it.range) } ?: emptyList() },
                        coordinates = newCoordinates.map { listOf(it.lon, it.lat) },
                        profile = newRequest.profile,
                        traffic = newRequest.traffic,
                        exclude = avoidanceFlags,
                    )
                }
            } else null
        }

        if (newRequest != null) {
            Log.i("Navikit", "Recalculating route because being off route")

            // Runs the routing call on the navigation scope; only a successful result is acted on,
            // restarting guidance on the main thread, while a failure just ends the job.
            val job = navigation.coroutineScope.launch {
                navigation.router.calculate(newRequest, navigation.app)
                    .onSuccess { route ->
                        withContext(Dispatchers.Main) { navigation.handleIntent(StartGuidance(route)) }
                    }
            }
            // Clearing the field on any completion, whether success, failure or cancellation, lets
            // a later off-route event start another attempt.
            job.invokeOnCompletion {
                routeRecalculationJob = null
            }
            routeRecalculationJob = job
        }
    }

    override fun onProgressChange(location: Location, routeProgress: RouteProgress) {
        // Progress reported for forced locations is ignored
        if (location.provider == "Forced Location") return
        this.routeProgress = routeProgress
    }

    override fun onRunning(running: Boolean) {
        // Reset state once navigation stops
        if (!running) {
            // Stops a pending reroute together with navigation.
            routeRecalculationJob?.cancel()
            routeRecalculationJob = null
            routeProgress = null
        }
    }

    /**
     * Returns null instead of an empty list when fromIndex is not below toIndex; callers pass the
     * list size as toIndex, so a fromIndex past the end also gives null.
     */
    private fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T>? =
        takeIf { fromIndex <= toIndex - 1 }?.subList(fromIndex, toIndex)
}
