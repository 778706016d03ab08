/*
 * Starts or stops LocationService from any Context, swallowing every Throwable so a failed call
 * never propagates.
 */
package ru.wb.quatalio

import android.content.Context
import android.content.Intent

fun Context.startGPSService() {
    try {
        startService(Intent(this, LocationService::class.java))
    } catch (_: Throwable) {
    }
}

fun Context.stopGPSService() {
    try {
        stopService(Intent(this, LocationService::class.java))
    } catch (_: Throwable) {
    }
}
