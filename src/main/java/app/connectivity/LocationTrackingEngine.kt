package app.connectivity

import app.logging.Log2
import app.logistics.entities.Location
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logistics.entities.GetTrackPosition

/**
 * GeoTracker's engine: runs the [LocationTracker] and publishes each real fix as a track point
 * into [trackPoints]. Mock fixes (the MockLocation marker) carry no coordinates and are skipped.
 */
internal class LocationTrackingEngine(
    private val trackPoints: MutableSharedFlow<GetTrackPosition>,
) {
    private val fixes = MutableSharedFlow<Any>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val tracker = LocationTracker(fixes)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var forwarding: Job? = null

    /** Starts the location updates; false when they could not be registered (no permission). */
    fun start(): Boolean {
        forwarding?.cancel()
        forwarding = scope.launch {
            fixes.collect { fix ->
                if (fix is Location) trackPoints.emit(toTrackPoint(fix)) else Log2.debug("GeoTrack: mock location skipped")
            }
        }
        val started = tracker.startTracking() == true
        if (!started) stop()
        return started
    }

    fun stop() {
        tracker.stopTracking()
        forwarding?.cancel()
        forwarding = null
    }

    /** Coordinates as decimal text and the fix time as an ISO-8601 UTC instant. */
    private fun toTrackPoint(fix: Location) = GetTrackPosition(
        fix.location.latitude.toString(),
        fix.location.longitude.toString(),
        Instant.ofEpochMilli(fix.time).toString(),
        fix.provider,
    )
}
