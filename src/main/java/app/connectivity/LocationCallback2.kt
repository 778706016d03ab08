/*
 * Routes location results and errors by kind, using only the newest location in each result and
 * ignoring results that hold none. Kind 0 casts the target to a WbLocationTracker. For a real fix
 * it builds a logistics location from the coordinates, accuracy, the tracker's clock time and the
 * current azimuth, then emits it to the tracker's shared flow. A mock fix emits the MockLocation
 * marker instead. Any other kind writes the newest location into a Compose state.
 */
package app.connectivity

import android.location.Location
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.core.location.LocationCompat
import app.location.LocationResult2
import app.location.LocationResultCallback
import app.logging.Log2
import app.logistics.entities.Location as LogisticsLocation
import app.logistics.entities.MockLocation
import app.logistics.entities.ProviderInfo
import app.model.LatLng2

class LocationCallback2(
    private val kind: Int,
    private val target: Any,
) : LocationResultCallback {

    override fun onResult(result: LocationResult2) {
        // The kind is fixed at construction, and WbLocationTracker passes 0.
        when (kind) {
            0 -> {
                (result.locations.lastOrNull() as Location?)?.let { location ->
                    val tracker = target as WbLocationTracker
                    val stateFlow = tracker.events
                    if (!LocationCompat.isMock(location)) {
                        val locationInfo = LogisticsLocation(
                            LatLng2(location.latitude, location.longitude),
                            location.accuracy,
                            tracker.settings.now(),
                            tracker.repository.azimuthFlowOut.value,
                            ProviderInfo(source = location.provider),
                        )
                        // tryEmit never suspends; when the shared flow has no free buffer slot it
                        // returns false and this fix is lost, so it is only logged.
                        if (!stateFlow.tryEmit(locationInfo)) {
                            Log2.log(
                                Log.ERROR,
                                "WbLocationTracker: location dropped, flow buffer is full",
                                null,
                                null
                            )
                        }
                    } else {
                        // The result of this emit is not checked, so a full buffer drops the
                        // marker without a log entry.
                        stateFlow.tryEmit(MockLocation)
                    }
                }
            }
            else -> {
                (result.locations.lastOrNull() as Location?)?.let { location ->
                    @Suppress("UNCHECKED_CAST")
                    (target as MutableState<Location?>).value = location
                }
            }
        }
    }


    /**
     * Kind 0 failures go to GeoStats with a non-null text, falling back to the exception class
     * name, then "unknown".
     */
    override fun onError(e: Exception) {
        when (kind) {
            0 -> {
                GeoStats.logMapFailure(e.message ?: e::class.simpleName ?: "unknown")
            }
            else -> {
                // Other kinds only log the message, which appears as null when the exception has
                // none.
                Log2.log(Log.ERROR, "Navigator: map location subscription failure: ${e.message}", null, null)
            }
        }
    }

}
