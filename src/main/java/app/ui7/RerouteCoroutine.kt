/*
 * Decides, on each guidance update, whether to accept a route the navigation engine recalculated,
 * keep the current route, or build a replacement from the current location through the waypoints
 * still ahead. Shared state lives in the MutableState fields and persists across calls, with times
 * in elapsedRealtime milliseconds. Timers delay off-route retries by 2 s after a failure and 10 s
 * after the third, block on-route rebuilds for 8 s after a success, and require an on-route
 * request to hold for 1.5 s. run detects off-route, gates and builds a request, then hands the
 * buildRoute result to afterReroute, which records the failure or installs the route and restarts
 * guidance. The busy flag and lastFallbackKey prevent overlapping rebuilds and the same request
 * being sent twice in a row.
 */
package app.ui7

import android.location.Location
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.logging.Log2
import app.route3.RouteData
import route.TrafficKind
import app.routing.dto.LatLon
import app.routing.dto.TrafficSource
import app.navigator.tsp.NavigatorViewModel
import viewmodel.NoError
import app.navigator.tsp.SetError
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.NavigationCallback
import wb.navikit.navigation.OffRouteState
import wb.navikit.navigation.PositionOnRouteImpl
import wb.navikit.navigation.RouteSelection2
import wb.navikit.navigation.StartGuidance
import wb.navikit.navigation.internal.NavigationManager
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * For the state fields, 0 or null means the timer or value is unset.
 */
internal class RerouteCoroutine(
    val scope: CoroutineScope,
    val navigator: NavigationCallback,
    val channel: NavigatorViewModel,
    val sessionId: String,
    val fallbackSessionId: String,
    val currentRoute: MutableState<RouteData?>,
    val currentLocation: MutableState<Location?>,
    val autoRecalcSince: MutableState<Long?>,
    val autoRecalcSilent: MutableState<Boolean>,
    val pendingRouteId: MutableState<String?>,
    val guidanceSince: MutableState<Long>,
    val routeHistory: MutableState<List<RouteData>>,
    val lastInstruction: MutableState<String?>,
    val lastInstructionTime: MutableState<Long>,
    val lastFallbackKey: MutableState<String?>,
    val ignoreUntil: MutableState<Long>,
    val rerouteAttempts: MutableState<Int>,
    val retryAt: MutableState<Long>,
    val nextRetryAt: MutableState<Long>,
    val lastLocation: MutableState<Location?>,
    val offRouteSince: MutableState<Long?>,
    val busy: MutableState<Boolean>,
) {
    /**
     * Steps run in order: watchdog for the engine's own recalculation, acceptance of an engine
     * route, off-route detection, gating, then a rebuild; each early return leaves later state
     * untouched.
     */
    suspend fun run(navData: GuidanceState2) {
        val now = SystemClock.elapsedRealtime()
        val location = navData.location ?: return
        val engineRoute = navData.route
        val startCoords = engineRoute.request.waypoints
        val autoReroute = navData.status == OffRouteState
        val previousRoute = currentRoute.value
        val routeChanged = previousRoute != null && engineRoute.id != previousRoute.id
        // Any position type other than PositionOnRouteImpl throws ClassCastException here.
        val segmentIndex = (navData.position as PositionOnRouteImpl).progress.segmentIndex
        val latestLocation = currentLocation.value ?: location

        if (autoReroute) {
            // The silence timer starts on the first off-route update and is cleared in the else
            // branch once the status changes.
            if (autoRecalcSince.value == null) autoRecalcSince.value = now
            if (!autoRecalcSilent.value) {
                val started = autoRecalcSince.value ?: now
                val elapsed = now - started
                // Example: off-route since 1000 ms and now 11000 ms gives 10000, so the flag is
                // set and the warning logged once, since the branch is skipped while silent.
                if (elapsed >= 10000L) {
                    autoRecalcSilent.value = true
                    Log.w(
                        "Navigator",
                        "SDK auto-recalculation silent for ${10000L}ms (likely failed internally); app fallback reroute is the only active recalculation",
                    )
                }
            }
        } else {
            autoRecalcSince.value = null
            autoRecalcSilent.value = false
        }

        // An engine route is accepted only if it differs from ours, the engine is not off-route,
        // and it has via waypoints that it covers.
        if (routeChanged && !autoReroute && engineRoute.hasViaWaypoints() && engineRoute.coversAllWaypoints()) {
            // A differing route within 5 s of guidance starting on our own submitted route is
            // treated as lag, so guidance restarts on ours instead.
            if (pendingRouteId.value != null && currentRoute.value?.id == pendingRouteId.value) {
                val sincePending = now - guidanceSince.value
                if (sincePending < 5000L) {
                    Log2.debug("Navigator: guidance lagging our own route submission — restarting guidance", null, 6)
                    currentRoute.value?.let { route -> (navigator as NavigationManager).dispatch(StartGuidance(route)) }
                    return
                }
            }

            Log2.debug(
                "Navigator: accepted SDK auto-recalculated route: routeId=" + engineRoute.id,
                null,
                6,
            )
            // Clearing the pending id, stable-request timer, fallback key and retry counters makes
            // later calls treat this route as fresh.
            pendingRouteId.value = null
            routeHistory.value = listOf(engineRoute)
            currentRoute.value = engineRoute
            lastInstruction.value = null
            lastInstructionTime.value = 0L
            lastFallbackKey.value = null
            ignoreUntil.value = 0L
            rerouteAttempts.value = 0
            retryAt.value = 0L
            nextRetryAt.value = 0L
            return
        }

        // offset.first is 1 for a stable off-route state, else 0; offset.second is the reason,
        // used only in the log.
        val shape = engineRoute.geometry.coordinates()
        val offset = if (shape.size < 2) {
            0 to null
        } else {
            // Stays at MAX_VALUE when the nearest index is out of range, which counts as more than
            // 35 m off.
            var distanceToRoute = Double.MAX_VALUE
            val closest = shape.getOrNull(
                nearestPointIndex(
                    LatLon(latestLocation.latitude, latestLocation.longitude),
                    shape,
                ),
            )
            if (closest != null) {
                distanceToRoute = distanceMeters(
                    latestLocation.latitude,
                    latestLocation.longitude,
                    closest.latitude(),
                    closest.longitude(),
                )
            }
            val locationDelta = lastLocation.value?.let {
                distanceMeters(it.latitude, it.longitude, latestLocation.latitude, latestLocation.longitude)
            } ?: 0.0
            // Keeps both segment ends valid points; with 10 points a segmentIndex of 12 clamps to
            // 8.
            val clampedSegment = segmentIndex.coerceIn(0, (shape.size - 2).coerceAtLeast(0))
            val routeBearing = shape.getOrNull(clampedSegment)?.let { from ->
                shape.getOrNull(clampedSegment + 1)?.let { to ->
                    bearingDegrees(from.latitude(), from.longitude(), to.latitude(), to.longitude())
                }
            }
            // Below 8 m of travel since the last fix no movement bearing exists, so the direction
            // check is false.
            val movementBearing = lastLocation.value?.takeIf { locationDelta >= 8.0 }?.let {
                bearingDegrees(it.latitude, it.longitude, latestLocation.latitude, latestLocation.longitude)
            }
            val oppositeDirection = if (routeBearing != null && movementBearing != null) {
                // Example: route 350 and movement 170 give 180, opposite; route 10 and movement
                // 350 give 340, normalized to 20, not opposite.
                val diff = abs(routeBearing - movementBearing) % 360.0
                val normalized = if (diff > 180.0) 360.0 - diff else diff
                normalized > 110.0
            } else {
                false
            }
            // offRouteSince marks the start of a continuous off-route spell and clears on the
            // first update back on route.
            val enteredOffRoute = distanceToRoute > 35.0 || oppositeDirection
            if (!enteredOffRoute) {
                offRouteSince.value = null
            } else if (offRouteSince.value == null) {
                offRouteSince.value = now
            }
            // Updated on every call, so the next movement bearing is measured from this fix.
            lastLocation.value = latestLocation
            // Off-route only counts once it has lasted long enough
            val offRouteStarted = offRouteSince.value
            // Example: off since 1000 ms, now 2499 is not yet stable; now 2500 is.
            val stableOffRoute = offRouteStarted != null && now - offRouteStarted >= 1500L
            if (stableOffRoute) {
                val reason = when {
                    distanceToRoute > 35.0 && oppositeDirection -> "distance>${distanceToRoute.toInt()}m & opposite_direction"
                    distanceToRoute > 35.0 -> "distance>${distanceToRoute.toInt()}m"
                    oppositeDirection -> "opposite_direction"
                    else -> "unknown"
                }
                1 to reason
            } else {
                0 to null
            }
        }

        val distanceOffRoute = offset.first != 0
        val isOffRoute = routeChanged || autoReroute || distanceOffRoute
        // Nothing to rebuild when on route and coversRemainingWaypoints passes for the current
        // segment, so only instruction and retry state reset.
        if (!isOffRoute && engineRoute.hasViaWaypoints() && engineRoute.coversRemainingWaypoints(segmentIndex)) {
            lastInstruction.value = null
            lastInstructionTime.value = 0L
            rerouteAttempts.value = 0
            retryAt.value = 0L
            nextRetryAt.value = 0L
            return
        }

        val hasTrafficChanges = engineRoute
            .traffic
            .any { it.kind != TrafficKind.Unknown }

        // Reaching the last branch means isOffRoute is false and the ids differ, which implies no
        // previous route, so the first update rebuilds only when no traffic entry has a known
        // kind.
        val shouldReroute = when {
            isOffRoute -> true
            engineRoute.hasViaWaypoints() && !engineRoute.coversRemainingWaypoints(segmentIndex) -> true
            engineRoute.id == previousRoute?.id -> false
            else -> !hasTrafficChanges
        }

        if (!shouldReroute) return
        // On-route rebuilds wait out ignoreUntil; off-route ones wait for retryAt and nextRetryAt.
        if (busy.value) return
        if (!isOffRoute && now < ignoreUntil.value) return
        if (isOffRoute && now < retryAt.value) return
        if (isOffRoute && now < nextRetryAt.value) return

        // Past the 10 s pause the count restarts, allowing three more attempts.
        if (isOffRoute && rerouteAttempts.value >= 3) {
            rerouteAttempts.value = 0
        }

        val positionOnRoute = navData.position as PositionOnRouteImpl
        if (startCoords.isEmpty()) return

        // Keep only the waypoints still ahead of the current position
        val retainedRemaining = if (startCoords.size <= 1) {
            emptyList()
        } else {
            val engineShape = engineRoute.geometry.coordinates()
            val remainingShapeFraction = positionOnRoute.progress
            val remainingShapeStartIdx = remainingShapeFraction.segmentIndex
            // Drops the origin; the destination is always kept, and an intermediate waypoint only
            // if its nearest shape point is over one point past the current segment.
            startCoords
                .drop(1)
                .filterIndexed { index, coord ->
                    index == startCoords.size - 2 ||
                        nearestPointIndex(coord, engineShape) > remainingShapeStartIdx + 1
                }
        }.ifEmpty {
            // Only reached with a single waypoint, since the filter always keeps the destination.
            listOf(startCoords.last())
        }

        val packedCoords = buildList {
            add(LatLon(latestLocation.latitude, latestLocation.longitude))
            addAll(retainedRemaining)
        }.let(::normalizeWaypoints)
        // normalizeWaypoints may return fewer than two points, and then no route can be requested.
        if (packedCoords.size < 2) return

        val fallbackRequest = engineRoute.request
        // Other request settings carry over; only the waypoints and traffic source change.
        val fallbackRouteRequest = fallbackRequest.copy(
            waypoints = packedCoords,
            trafficSource = TrafficSource,
        )

        val trafficKey = fallbackRouteRequest.waypoints.joinToString(":") {
            // Example: latitude 55.5 becomes 55500000000, so identical requests give equal keys.
            val latNano = (it.lat() * 1_000_000_000.0).roundToLong()
            val lonNano = (it.lon() * 1_000_000_000.0).roundToLong()
            "$latNano,$lonNano"
        }

        // While on route, the same request must stay unchanged for a while before rebuilding
        if (!isOffRoute) {
            // lastInstruction holds the key; first sight only starts its timer, e.g. a key seen at
            // 4000 ms rebuilds no earlier than a call at 5500 ms.
            if (trafficKey != lastInstruction.value) {
                lastInstruction.value = trafficKey
                lastInstructionTime.value = now
                return
            }
            val stableAge = now - lastInstructionTime.value
            if (stableAge < 1500L) return
        } else {
            // Off route skips the hold time and clears its timer.
            lastInstruction.value = null
            lastInstructionTime.value = 0L
        }

        val key = trafficKey
        // afterReroute clears this key after an off-route failure, so that request can be retried.
        if (key == lastFallbackKey.value) return

        // Set before the suspending build and cleared in finally, even if buildRoute throws, so a
        // concurrent call returns early meanwhile.
        busy.value = true
        lastFallbackKey.value = key

        try {
            val attemptNumber = rerouteAttempts.value + 1
            Log.i(
                "Navigator",
                "Rebuilding route with custom fallback: status=${navData.status} routeId=${engineRoute.id} attempt=$attemptNumber reason=${offset.second ?: "n/a"}",
            )
            val rebuild = buildRoute(fallbackRouteRequest)
            afterReroute(rebuild, isOffRoute, engineRoute)
        } finally {
            busy.value = false
        }
    }

    /**
     * A null route is a failure; an on-route failure returns with lastFallbackKey still set, so
     * run will not resend the same request.
     */
    fun afterReroute(
        result: RerouteResult,
        isOffRoute: Boolean,
        engineRoute: RouteData,
    ) {
        val targetRoute = result.route ?: run {
            if (isOffRoute) {
                // Attempts 1 and 2 retry after 2 s; the third sends SetError with 8000 and the
                // fallback session id, then waits 10 s.
                rerouteAttempts.value = rerouteAttempts.value.inc()
                Log2.error(
                    6,
                    "Navigator: reroute attempt ${rerouteAttempts.value} failed: reason=${result.failureReason} routeId=${engineRoute.id}",
                    null,
                )
                lastFallbackKey.value = null
                if (rerouteAttempts.value < 3) {
                    retryAt.value = SystemClock.elapsedRealtime() + 2000L
                } else {
                    channel.onEvent(SetError(8000L, fallbackSessionId))
                    nextRetryAt.value = SystemClock.elapsedRealtime() + 10000L
                }
            }
            return
        }

        // Marking the route pending with guidanceSince lets run detect the engine lagging behind
        // it within 5 s.
        routeHistory.value = listOf(targetRoute)
        currentRoute.value = targetRoute
        lastInstruction.value = null
        lastInstructionTime.value = 0L
        ignoreUntil.value = SystemClock.elapsedRealtime() + 8000L
        rerouteAttempts.value = 0
        retryAt.value = 0L
        nextRetryAt.value = 0L
        pendingRouteId.value = targetRoute.id
        guidanceSince.value = SystemClock.elapsedRealtime()

        // Selection is dispatched before guidance starts; on an exception the route stays current
        // while errors for sessionId and then NoError are sent.
        try {
            (navigator as NavigationManager).dispatch(RouteSelection2(listOf(targetRoute), targetRoute.id))
            (navigator as NavigationManager).dispatch(StartGuidance(targetRoute))
        } catch (error: Exception) {
            Log.e(
                "Navigator",
                "Exception starting guidance during reroute: ${error.javaClass.simpleName}: ${error.message}",
                error,
            )
            channel.onEvent(SetError(null, sessionId))
            channel.onEvent(NoError)
        }
    }
}
