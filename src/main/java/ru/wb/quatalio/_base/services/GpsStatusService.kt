/*
 * Counts satellites through the older GpsStatus listener for devices below API 24. bind stores the
 * manager and listener before adding the status listener. On each satellite-status event the
 * listener reads a GpsStatus and counts its satellites. unBind removes the listener and clears
 * both fields.
 */
package ru.wb.quatalio._base.services

import android.location.GpsStatus
import android.location.LocationManager

@Suppress("DEPRECATION")
class GpsStatusService: ISatelliteService {

    private var locationManager: LocationManager? = null
    private var listener: ISatelliteSListener? = null

    private val gpsStatusListener = GpsStatus.Listener { event ->
        when (event) {
            GpsStatus.GPS_EVENT_SATELLITE_STATUS -> {
                // The null argument makes the manager return a new GpsStatus rather than refilling
                // an existing one.
                val status = locationManager?.getGpsStatus(null)
                if (status != null) {
                    var satellitesCount = 0
                    // satellites is an Iterable with no size, so it is counted by walking it;
                    // three entries give 3.
                    status.satellites?.forEach { satellitesCount++ }
                    listener?.onSatelliteCount(satellitesCount)
                }
            }
        }
    }

    override fun bind(locationManager: LocationManager, listener: ISatelliteSListener) {
        // The fields are assigned before the add call, so if it throws, the error is dropped and
        // unBind still clears them.
        try {
            this.locationManager = locationManager
            this.listener = listener
            locationManager.addGpsStatusListener(gpsStatusListener)
        } catch (e: Throwable) {

        }
    }

    /**
     * The GPS listener is removed from the location manager and both fields become null.
     */
    override fun unBind() {
        locationManager?.removeGpsStatusListener(gpsStatusListener)
        locationManager = null
        listener = null
    }

}
