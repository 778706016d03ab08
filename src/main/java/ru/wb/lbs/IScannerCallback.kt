/*
 * Receives location updates and supplies the options a scanner should request.
 */
package ru.wb.lbs

interface IScannerCallback {
    val requestOptions: LocationEngineOptions
    fun onUpdate(location: LocationData)
}
