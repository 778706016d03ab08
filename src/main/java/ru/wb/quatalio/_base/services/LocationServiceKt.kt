/*
 * Context extensions that start or stop LocationService and ignore any exception thrown while
 * doing so.
 */
package ru.wb.quatalio._base.services

import android.content.Context
import android.content.Intent

fun Context.startGPSService(){

    try {
        startService(Intent(this, LocationService::class.java))
    } catch (e: Throwable){
    }
}

fun Context.stopGPSService(){
    try {
        stopService(Intent(this, LocationService::class.java))
    } catch (e: Throwable){
    }
}
