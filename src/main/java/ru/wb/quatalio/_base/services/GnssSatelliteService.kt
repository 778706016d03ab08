/*
 * Reports satellite counts on API 24 and later through GnssStatus callbacks. bind stores the
 * manager and listener, then registers the callback. Each status update forwards the count to the
 * listener until unBind unregisters it.
 */
package ru.wb.quatalio._base.services

import android.location.GnssStatus
import android.location.LocationManager
import androidx.annotation.RequiresApi

@RequiresApi(24)
class GnssSatelliteService: ISatelliteService {

    private var locationManager: LocationManager? = null
    private var listener: ISatelliteSListener? = null

    private val gnssStatusCallback = object : GnssStatus.Callback() {
        override fun onStarted() {
            super.onStarted()
        }

        override fun onStopped() {
            super.onStopped()
        }

        override fun onFirstFix(ttffMillis: Int) {
            super.onFirstFix(10_000)
        }

        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)
            // satelliteCount counts every satellite in this status, including any not used in the
            // fix.
            listener?.onSatelliteCount(status.satelliteCount)
        }
    }

    override fun bind(locationManager: LocationManager, listener: ISatelliteSListener) {
        this.locationManager = locationManager
        this.listener = listener
        locationManager.registerGnssStatusCallback(gnssStatusCallback)
    }

    override fun unBind() {
        // The safe call makes unBind before bind a no-op, and clearing listener stops forwarding.
        locationManager?.unregisterGnssStatusCallback(gnssStatusCallback)
        locationManager = null
        listener = null
    }

}
