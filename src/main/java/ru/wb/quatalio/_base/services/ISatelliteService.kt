/*
 * Lets SatelliteService start and stop either satellite source the same way.
 */
package ru.wb.quatalio._base.services

import android.location.LocationManager

interface ISatelliteService {

    fun bind(locationManager: LocationManager, listener: ISatelliteSListener)

    fun unBind()
}
