/*
 * Fills a shared reference with the last reported location, converted by the tracker, or with null
 * on error.
 */
package app.connectivity

import app.location.LocationResult2
import app.location.LocationResultCallback
import kotlin.jvm.internal.Ref

class LocationCallback(
    private val result: Ref.ObjectRef<Any?>,
    private val tracker: LocationTracker,
) : LocationResultCallback {
    override fun onResult(locationResult: LocationResult2) {
        val loc = locationResult.locations.lastOrNull() as android.location.Location?
        result.element = loc?.let { tracker.buildLocation(it) }
    }

    override fun onError(exception: Exception) {
        result.element = null
    }
}
