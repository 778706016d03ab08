/*
 * Chooses a satellite source by API level and keeps the last count it reports. start binds only
 * when a LocationManager was obtained, and stop unbinds it.
 */
package ru.wb.quatalio._base.services

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.util.Log

class SatelliteService(context: Context) {

    /**
     * The safe cast yields null when the service is unavailable, and start then does nothing.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    private val listener: ISatelliteSListener

    /**
     * Stays 0 until the first report and keeps its last value after stop.
     */
    private var _satelliteCount: Int = 0
    val satelliteCount: Int get() = _satelliteCount

    private val satelliteService: ISatelliteService

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            satelliteService = GnssSatelliteService()
        } else {
            satelliteService = GpsStatusService()
        }

        listener = ISatelliteSListener {
            _satelliteCount = it
            Log.d("TAG_APP", "SatelliteService.onSatelliteCount: $it")
        }
    }

    fun start() {
        val locationManager = locationManager
        if (locationManager != null) {
            satelliteService.bind(locationManager, listener)
        }
    }

    fun stop() {
        satelliteService.unBind()
    }

}
