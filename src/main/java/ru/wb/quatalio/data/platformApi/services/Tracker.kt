/*
 * Streams device location from both the GPS and network providers into a shared flow supplied by
 * the caller. Both listeners map each fix the same way: a mocked fix becomes
 * UserLocation.IsMocked, and any other fix becomes a UserLocation.Location with coordinates and
 * accuracy. Updates arrive on a dedicated HandlerThread that starts when the Tracker is built.
 * stopTracking unregisters both listeners whether or not startTracking registered them.
 */
package ru.wb.quatalio.data.platformApi.services

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.HandlerThread
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.wb.quatalio.App
import ru.wb.quatalio.domain.entities.model.UserLocation
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.utils.isMocked

class Tracker constructor(locationFlow: MutableSharedFlow<UserLocation?>) : TrackerProtocol {

    /**
     * Started at construction. Its looper is the thread on which both listeners receive updates.
     */
    private val handler = HandlerThread("LocationThread").apply { start() }
    /**
     * Declared as a getter, so the system service is looked up again on every access.
     */
    private val locationManager: LocationManager
        get() = App.INSTANCE.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val gpsLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (location.isMocked()) {
                // tryEmit never suspends, so whether a value is kept depends on the buffer and
                // subscribers of the flow passed in by the caller.
                locationFlow.tryEmit(UserLocation.IsMocked)
            } else {
                locationFlow.tryEmit(UserLocation.Location(WBLocation(location.latitude, location.longitude), location.accuracy))
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    private val networkLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (location.isMocked()) {
                locationFlow.tryEmit(UserLocation.IsMocked)
            } else {
                locationFlow.tryEmit(UserLocation.Location(WBLocation(location.latitude, location.longitude), location.accuracy))
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    override suspend fun startTracking(): Boolean {
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val netEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Each enabled provider is polled every 5000 ms with no minimum distance, and a disabled
        // provider is skipped. The method returns false only when neither provider is enabled.
        if (gpsEnabled) { locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 0F, gpsLocationListener, handler.looper) }
        if (netEnabled) { locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 0F, networkLocationListener, handler.looper) }
        return gpsEnabled || netEnabled
    }

    override suspend fun stopTracking() {
        locationManager.removeUpdates(gpsLocationListener)
        locationManager.removeUpdates(networkLocationListener)
    }
}
