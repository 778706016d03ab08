/*
 * Takes the latest satellite count as a single-method callback.
 */
package ru.wb.quatalio._base.services

fun interface ISatelliteSListener {
    fun onSatelliteCount(satellites: Int)
}
