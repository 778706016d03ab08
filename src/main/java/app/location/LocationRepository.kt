package app.location

import app.actions.ActionSource
import app.connectivity.GeoTracker
import app.logistics.entities.Location
import app.model.LatLng2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * The driver's position for the map screens (the SC-to-PUP departure selection reads it): the
 * last known fix, then each fix the tracker publishes, and the use-current-location setting.
 * The setting starts on (the selection turns it off when it closes; nothing in the tree turns it
 * on: its first value is a guess).
 */
class LocationRepository(private val source: ActionSource) {

    private val useCurrentLocation = MutableStateFlow(true)

    val isUseCurrentLocation: StateFlow<Boolean> = useCurrentLocation

    /** The last known fix (null when none is known), then the tracker's fixes as they come. */
    val userLocation: Flow<LatLng2?> = flow {
        emit((source.lastLocation as? Location)?.location)
        (source as? GeoTracker)?.locationUpdates?.collect { point ->
            val lat = point.lat?.toDoubleOrNull()
            val lng = point.lng?.toDoubleOrNull()
            if (lat != null && lng != null) emit(LatLng2(lat, lng))
        }
    }

    fun updateUseCurrentLocation(value: Boolean) {
        useCurrentLocation.value = value
    }
}
