/*
 * Obtains one device location, trying GPS first and falling back to the network provider. It also
 * offers static helpers for location permission checks and for choosing the closest match between
 * reported points and stored locations. requestSingleUpdate picks a provider and hands it to
 * requestSingleLocationByProvider, whose error callback starts the network attempt, so the
 * caller's onComplete runs once with either a location or null. Each provider attempt races a
 * listener against a delayed timeout posted on the handler of the thread that built the instance,
 * and a shared flag lets only the first error be reported. Build the instance on a thread that has
 * a Looper, or every request ends at once with null.
 */
package ru.wb.quatalio._utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import ru.wb.quatalio._base.db.entity.UserLocation
import ru.wb.quatalio._base.interactors.entity.CoordinateModel

class LocationUtils(
    context: Context,
    private val logUtils: LogUtils
) {
    companion object {

        /**
         * Each provider gets 15 000 ms. If the GPS attempt times out and the network attempt times
         * out too, the caller waits about 30 s before receiving null.
         */
        private const val INTERVAL_UPDATE_LOCATION = 1000L * 15

        fun accessFineLocationGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        fun accessCoarseLocationGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        /**
         * Below Android Q background location is not a separate permission, so the check returns
         * true without asking the system.
         */
        fun accessBackgroundLocationGranted(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED

        /**
         * Builds one LocationCheckerCalc result for every pair of reported point and stored
         * location and returns the result with the smallest _distance. For example, 2 points and 3
         * stored locations give 6 results.
         */
        fun detectValidLocation(
            locationsDB: List<UserLocation>,
            points: List<CoordinateModel>
        ): LocationCheckerCalc.OccurrenceOfCircle {
            return arrayListOf<LocationCheckerCalc.OccurrenceOfCircle>()
                .apply {
                    // If points or locationsDB is empty, the list stays empty, minByOrNull yields
                    // null and Unknown is returned.
                    points.forEach { point ->
                        locationsDB.forEach { resultCircleLocation ->
                            add(
                                LocationCheckerCalc(
                                    point.latitude,
                                    point.longitude,
                                    resultCircleLocation
                                )
                                    .checkOccurrence()
                            )
                        }
                    }
                }.minByOrNull {
                    // On equal distances the earliest pair wins, ordered by point first and then
                    // by stored location.
                    it._distance
                }
                ?: LocationCheckerCalc.OccurrenceOfCircle.Unknown
        }
    }

    /**
     * Null when the service is unavailable; requestSingleUpdate then reports null without trying
     * any provider.
     */
    private val locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /**
     * Bound to the Looper of the constructing thread, so listener and timeout callbacks run on
     * that thread. It is null if that thread has no Looper.
     */
    private var handler: Handler? = Looper.myLooper()?.let(::Handler)

    @SuppressLint("MissingPermission")
    fun requestSingleUpdate(
        onComplete: (location: Location?) -> Unit
    ) {
        // Copied to locals so the null check smart-casts them for the rest of the method.
        val locationManager = locationManager
        val handler = handler
        if (locationManager != null && handler != null) {
            logMessage("LocationUtils.requestSingleUpdate: start from GPS_PROVIDER")
            // GPS is tried only when it is enabled. On any of its errors the request is retried
            // through NETWORK_PROVIDER, and the error type is not passed on.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                logMessage("LocationUtils.requestSingleUpdate: GPS_PROVIDER is disabled")
                requestSingleLocationByProvider(
                    locationManager = locationManager,
                    locationProvider = LocationManager.GPS_PROVIDER,
                    onComplete = { location ->
                        logMessage(
                            "LocationUtils.requestSingleUpdate:" +
                                    " complete from GPS_PROVIDER with location=${location?.latitude},${location?.longitude}"
                        )
                        onComplete(location)
                    },
                    onError = {
                        logMessage(
                            "LocationUtils.requestSingleUpdate: on error from GPS_PROVIDER -> start from NETWORK_PROVIDER"
                        )
                        requestSingleLocationByProvider(
                            locationManager = locationManager,
                            locationProvider = LocationManager.NETWORK_PROVIDER,
                            onComplete = { location ->
                                logMessage(
                                    "LocationUtils.requestSingleUpdate:" +
                                            " complete from NETWORK_PROVIDER with location=${location?.latitude},${location?.longitude}"
                                )
                                onComplete(location)
                            },
                            onError = {
                                logMessage(
                                    "LocationUtils.requestSingleUpdate:" +
                                            " complete from NETWORK_PROVIDER with null"
                                )
                                onComplete(null)
                            }
                        )
                    }
                )
            } else {
                // With GPS off the network provider is the only attempt, and its failure ends the
                // request with null.
                logMessage("LocationUtils.requestSingleUpdate: start from NETWORK_PROVIDER")
                requestSingleLocationByProvider(
                    locationManager = locationManager,
                    locationProvider = LocationManager.NETWORK_PROVIDER,
                    onComplete = { location ->
                        logMessage(
                            "LocationUtils.requestSingleUpdate:" +
                                    " complete from NETWORK_PROVIDER with location=${location?.latitude},${location?.longitude}"
                        )
                        onComplete(location)
                    },
                    onError = {
                        logMessage(
                            "LocationUtils.requestSingleUpdate:" +
                                    " complete from NETWORK_PROVIDER with null"
                        )
                        onComplete(null)
                    }
                )
            }
        } else {
            logMessage("LocationUtils.requestSingleUpdate: complete with null by locationManager is null")
            onComplete(null)
        }
    }

    /**
     * Calls onError at most once per request: a disabled provider, an empty batch, a thrown
     * request or the timeout, whichever comes first, and only if no location arrived.
     */
    @SuppressLint("MissingPermission")
    private fun requestSingleLocationByProvider(
        locationManager: LocationManager,
        locationProvider: String,
        onComplete: (location: Location?) -> Unit,
        onError: (ErrorLocationType) -> Unit
    ) {
        // Set once an outcome is reported so that the timeout callback does not also report
        // TIMEOUT.
        var onCallback = false
        // The timeout is posted before the request is registered. If requestSingleUpdate throws,
        // the catch reports THROW first, and the later timeout only removes the listener.
        try {
            val locationListener = object : LocationListener {

                // Sets the flag without checking it first, so this path calls onComplete even when
                // an error was reported earlier.
                override fun onLocationChanged(location: Location) {
                    onCallback = true
                    onComplete(location)
                }

                override fun onProviderEnabled(provider: String) = Unit

                override fun onProviderDisabled(provider: String) {
                    if (onCallback) return
                    onCallback = true
                    onError(ErrorLocationType.PROVIDER_DISABLED)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

                // The batch variant uses only the first location. An empty batch counts as EMPTY
                // unless an outcome was already reported.
                override fun onLocationChanged(locations: MutableList<Location>) {
                    if (locations.isNotEmpty()) {
                        onCallback = true
                        onComplete(locations.first())
                    } else if (onCallback.not()) {
                        onCallback = true
                        onError(ErrorLocationType.EMPTY)
                    }
                }
            }.also {
                // After the interval the listener is unregistered in every case, and TIMEOUT is
                // reported only if no other outcome came first.
                handler!!.postDelayed(
                    {
                        locationManager.removeUpdates(it)
                        if (onCallback.not()) {
                            onError(ErrorLocationType.TIMEOUT)
                        }
                    },
                    INTERVAL_UPDATE_LOCATION
                )
            }
            // Updates are delivered on the handler's Looper. A missing permission or an unknown
            // provider makes this call throw, and the catch turns that into THROW.
            locationManager.requestSingleUpdate(
                locationProvider,
                locationListener,
                handler!!.looper
            )
        } catch (error: Throwable) {
            if (onCallback.not()) {
                onCallback = true
                onError(ErrorLocationType.THROW)
            }
        }
    }

    /**
     * Failure reasons passed to onError; the callers in requestSingleUpdate do not check which
     * value arrives.
     */
    private enum class ErrorLocationType {
        PROVIDER_DISABLED,
        THROW,
        EMPTY,
        TIMEOUT
    }

    internal fun logMessage(msg: String) {}
}
