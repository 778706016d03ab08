/*
 * Provider name strings, where the GPS, network and passive names are taken directly from the
 * platform's LocationManager constants.
 */
package ru.wb.lbs

import android.location.LocationManager

object LocationScanConstants {
    const val GPS_PROVIDER = LocationManager.GPS_PROVIDER
    const val GPS_LBS_PROVIDER = ""
    const val NETWORK_PROVIDER = LocationManager.NETWORK_PROVIDER
    const val LBS_PROVIDER = ""
    const val GPS_STRICT_PROVIDER = "gps_strict"
    const val FUSED_PROVIDER = "fused"
    const val PASSIVE_PROVIDER = LocationManager.PASSIVE_PROVIDER
}
