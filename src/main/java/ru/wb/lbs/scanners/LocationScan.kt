/*
 * Feeds device positions from the Android LocationManager into ScannerManager in three ways: a
 * snapshot of each provider's last known fix, a continuous subscription, and a one-shot request.
 * create must run first because it sets up the LocationManager and a HandlerThread whose looper
 * receives listener callbacks; destroy cancels subscriptions and stops that thread. Each scan path
 * checks coarse or fine permission and the pick_coordinates_manual setting before touching the
 * platform. Every received Location passes through addLocation, which fills absent fields with
 * fixed defaults. The requested provider name is first mapped by selectProvider, which also writes
 * the skip_lbs_request setting.
 */
package ru.wb.lbs.scanners

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.HandlerThread
import android.util.Log
import java.util.concurrent.Executors
import ru.wb.lbs.IScan
import ru.wb.lbs.ScannerManager

@Suppress("SpellCheckingInspection")
class LocationScan : IScan {
    /**
     * Built once at construction, and only onLocationChanged does work, handing each fix to
     * onLocationReceived; the same instance serves continuous updates, pre-API-31 single updates
     * and removeUpdates.
     */
    private val locationListener: LocationListener = createLocationListener()
    /**
     * Holds the signal of the most recent getCurrentLocation request (API 31+ only);
     * stopLocationUpdates cancels it, and a newer request replaces it.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Both lateinit fields are set in create, so any scan method called before create fails on
     * first access.
     */
    private lateinit var handlerThread: HandlerThread
    private lateinit var locationManager: LocationManager
    private var isCreated = false

    /**
     * True only after requestLocationUpdates succeeded; it keeps startScanEx from registering a
     * second subscription and tells stopLocationUpdates whether removeUpdates is needed.
     */
    internal var isLocationRegistered = false

    /**
     * Normalizes a Location before handing it to ScannerManager: each optional field missing from
     * the fix is replaced with a default (altitude 0, speed 0, bearing 0, horizontal and speed
     * accuracy 1000, bearing accuracy 90), so every call passes a full record.
     */
    private fun addLocation(location: Location) {
        // Если точность высоты неизвестна, передаём 1000
        val altAccuracy =
            if (Build.VERSION.SDK_INT >= 34 && location.hasMslAltitudeAccuracy()) {
                location.mslAltitudeAccuracyMeters
            } else {
                1000f
            }

        val altitude = if (location.hasAltitude()) location.altitude else 0.0
        val speed = if (location.hasSpeed()) location.speed else 0f
        val bearing = if (location.hasBearing()) location.bearing else 0f
        val provider = location.provider ?: ""
        val horizontalAccuracy = if (location.hasAccuracy()) location.accuracy else 1000f
        val speedAccuracy = if (location.hasSpeedAccuracy()) location.speedAccuracyMetersPerSecond else 1000f
        val bearingAccuracy = if (location.hasBearingAccuracy()) location.bearingAccuracyDegrees else 90f
        // isMock exists from API 31; older releases fall back to isFromMockProvider.
        val isMock = if (Build.VERSION.SDK_INT >= 31) location.isMock else location.isFromMockProvider

        // Note the argument order: longitude comes before latitude.
        ScannerManager.addLocation(
            location.longitude,
            location.latitude,
            altitude,
            location.time,
            bearing,
            speed,
            provider,
            horizontalAccuracy,
            altAccuracy,
            speedAccuracy,
            bearingAccuracy,
            isMock,
        )
    }

    private fun createLocationListener(): LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            onLocationReceived(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Either permission is enough; the coarse check runs only when ACCESS_FINE_LOCATION is not
     * granted.
     */
    private fun isCoarseOrFineLocationPermissionGranted(ctx: Context): Boolean {
        return ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ctx.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests one fix from the resolved provider and returns without a request if it cannot be
     * resolved. On API 31+ it uses getCurrentLocation with a request limited to one update lasting
     * minTimeMs; older releases use requestSingleUpdate through locationListener on the handler
     * thread's looper. Security and argument errors are logged, not rethrown.
     */
    private fun requestPlatformSingle(
        provider: String,
        minTimeMs: Long,
        minDistanceM: Float,
    ) {
        val platformProvider = resolveAvailableProvider(provider) ?: return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // A fresh signal per call, stored in the field so that stopLocationUpdates can
                // cancel this request.
                cancellationSignal = CancellationSignal()
                val request = LocationRequest.Builder(minTimeMs)
                    .setDurationMillis(minTimeMs)
                    .setMinUpdateDistanceMeters(minDistanceM)
                    .setMaxUpdates(1)
                    .build()
                // A null result is skipped, so nothing reaches ScannerManager for that request.
                locationManager.getCurrentLocation(
                    platformProvider,
                    request,
                    cancellationSignal,
                    Executors.newSingleThreadExecutor(),
                ) { location ->
                    if (location != null) {
                        // Runs on the new executor's thread rather than the handler thread, so
                        // addLocation can be entered from either.
                        onLocationReceived(location)
                    }
                }
            } else {
                locationManager.requestSingleUpdate(
                    platformProvider,
                    locationListener,
                    handlerThread.looper,
                )
            }
        } catch (e: SecurityException) {
            Log.w(TAG, "single location request not permitted for provider $platformProvider", e)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "single location request failed for provider $platformProvider", e)
        }
    }

    /**
     * Subscribes locationListener to periodic fixes on the handler thread's looper, with minTimeMs
     * and minDistanceM as the platform's throttling thresholds.
     */
    private fun requestPlatformUpdates(
        provider: String,
        minTimeMs: Long,
        minDistanceM: Float,
    ) {
        val platformProvider = resolveAvailableProvider(provider) ?: return
        try {
            locationManager.requestLocationUpdates(
                platformProvider,
                minTimeMs,
                minDistanceM,
                locationListener,
                handlerThread.looper,
            )
            // Set only after the call returns; on an exception the flag stays false, so a later
            // startScanEx tries again.
            isLocationRegistered = true
        } catch (e: SecurityException) {
            Log.w(TAG, "requestLocationUpdates not permitted for provider $platformProvider", e)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "requestLocationUpdates failed for provider $platformProvider", e)
        }
    }

    /**
     * Returns the name unchanged when LocationManager lists it, e.g. "fused" on a device whose
     * allProviders contains it. Otherwise it logs and returns the first fallback candidate the
     * manager lists, or null, and both request methods then return without requesting anything.
     */
    private fun resolveAvailableProvider(provider: String): String? {
        val allProviders = locationManager.allProviders
        if (allProviders.contains(provider)) {
            return provider
        }

        val fallback = listOf<String>().firstOrNull { it in allProviders }
        Log.w(TAG, "Location provider \"$provider\" does not exist, fallback: $fallback")
        return fallback
    }

    /**
     * Maps the caller's provider name to a platform name and, on every call, writes
     * skip_lbs_request: "gps_strict" gives "gps" with "1", "" and "gps" give "gps" with "0", and
     * any other name, e.g. "network", passes through with "0".
     */
    private fun selectProvider(provider: String): String = when {
        provider == "gps_strict" -> {
            ScannerManager.setSetting("skip_lbs_request", "1")
            "gps"
        }

        provider == "" || provider == "gps" -> {
            ScannerManager.setSetting("skip_lbs_request", "0")
            "gps"
        }

        provider != "" -> {
            ScannerManager.setSetting("skip_lbs_request", "0")
            provider
        }

        else -> {
            ScannerManager.setSetting("skip_lbs_request", "0")
            ""
        }
    }

    /**
     * A second call while created returns early, so the thread and manager are not replaced.
     */
    override fun create(ctx: Context) {
        if (isCreated()) return

        handlerThread = HandlerThread("lbs-location")
        handlerThread.start()
        locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        isCreated = true
    }

    /**
     * Unsubscribes before quitting the thread whose looper the listener runs on; isCreated becomes
     * false, so a later create builds a new thread.
     */
    override fun destroy(ctx: Context) {
        stopLocationUpdates()
        handlerThread.quitSafely()
        isCreated = false
    }

    override fun isCreated(): Boolean = isCreated

    override fun needPeriodicScan(): Boolean = true

    /**
     * Empty because location permission is not requested here; each scan method checks it itself
     * and does nothing without it.
     */
    override fun neededPermissions(): List<String> = listOf()

    /**
     * Передаёт новое местоположение в ScannerManager
     */
    fun onLocationReceived(location: Location) {
        addLocation(location)
    }

    /**
     * Возьми последние известные
     */
    @SuppressLint("MissingPermission")
    override fun startScan(ctx: Context) {
        // When the manual map-pick setting is on, no platform location is read at all.
        val isPickCoordinatesOnMap = ScannerManager.getSetting("pick_coordinates_manual", false)

        if (isCoarseOrFineLocationPermissionGranted(ctx) && !isPickCoordinatesOnMap) {
            val allProviders = locationManager.allProviders
            // Several fixes may be added per call, one per listed provider that has a cached
            // location.
            for (provider in allProviders) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    addLocation(location)
                }
            }
        }
    }

    /**
     * Можешь сам указать какие тебе нужны провайдеры.
     *
     * @param provider имя провайдера
     * @param minTimeMs см. LocationManager.requestLocationUpdates
     * @param minDistanceM см. LocationManager.requestLocationUpdates
     */
    @SuppressLint("MissingPermission")
    fun startScanEx(
        ctx: Context,
        provider: String,
        minTimeMs: Long,
        minDistanceM: Float = 0f,
    ) {
        val isPickCoordinatesOnMap = ScannerManager.getSetting("pick_coordinates_manual", false)

        if (isCoarseOrFineLocationPermissionGranted(ctx) && !isPickCoordinatesOnMap) {
            // Called before the empty-name test below, so skip_lbs_request is written even when no
            // subscription is made.
            val selectedProvider = selectProvider(provider)

            // Регистрируем постоянное прослушивание
            if (!isLocationRegistered && provider != "") {
                // The guard tests the raw name, so "" skips the subscription even though
                // selectProvider maps it to "gps"; because of isLocationRegistered, a later call
                // with another provider keeps the first subscription until stopLocationUpdates.
                requestPlatformUpdates(selectedProvider, minTimeMs, minDistanceM)
            }

            // Берем последние известные
            val allProviders = locationManager.allProviders
            // Runs on every call, registered or not, so the caller also gets cached fixes right
            // away.
            for (iprovider in allProviders) {
                val loc = locationManager.getLastKnownLocation(iprovider)
                if (loc != null) {
                    addLocation(loc)
                }
            }
        }
    }

    /**
     * Можешь сам указать какие тебе нужны провайдеры.
     * Разовое получение местоположения от указанного провайдера. После получения - отписка.
     * @param provider имя провайдера
     * @param minTimeMs см. LocationRequest.Builder
     * @param minDistanceM см. LocationRequest.Builder.setMinUpdateDistanceMeters
     */
    fun startSingleLocationScan(
        ctx: Context,
        provider: String,
        minTimeMs: Long,
        minDistanceM: Float = 0f,
    ) {
        // Runs before the empty check, so an empty name still writes skip_lbs_request "0" and then
        // returns without a request.
        val selectedProvider = selectProvider(provider)

        if (provider == "") {
            return
        }

        val isPickCoordinatesOnMap = ScannerManager.getSetting("pick_coordinates_manual", false)

        if (isCoarseOrFineLocationPermissionGranted(ctx) && !isPickCoordinatesOnMap) {
            requestPlatformSingle(selectedProvider, minTimeMs, minDistanceM)
        }
    }

    /**
     * Removes the continuous subscription only if one is registered, then cancels the latest API
     * 31+ single request, if any; the cancelled signal stays in the field.
     */
    fun stopLocationUpdates() {
        if (isLocationRegistered) {
            locationManager.removeUpdates(locationListener)
            isLocationRegistered = false
        }
        cancellationSignal?.cancel()
    }

    companion object {
        private const val TAG = "LocationScan"

        /**
         * Возвращает лучший из указанных
         */
        fun bestProvider(
            provider1: String,
            provider2: String,
        ): String {
            // Checks run in order and earlier rules win: ("gps", "gps_strict") gives "",
            // ("gps_strict", "fused") gives "gps", ("fused", "network") gives "fused", ("network",
            // "passive") gives "network", and two other unequal names give "".
            if (provider1 == provider2) {
                return provider1
            }
            if (provider1 == "gps" || provider2 == "gps" || provider1 == "" || provider2 == "") {
                return ""
            }
            if (provider1 == "gps_strict" || provider2 == "gps_strict") {
                return "gps"
            }
            if (provider1 == "fused" || provider2 == "fused") {
                return "fused"
            }
            if (provider1 == "network" || provider2 == "network") {
                return "network"
            }
            return ""
        }

        /**
         * Возвращает самый подходящий провайдер
         *
         * @param minPriority минимальный требуемый приоритет
         */
        fun providerByPriority(minPriority: Int): String {
            // Only the threshold 104 is tested: 104 gives "fused" on API 31+ and "network" below
            // it, while 100 gives "".
            val provider: String =
                if (minPriority >= 104) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        "fused"
                    } else {
                        "network"
                    }
                } else {
                    ""
                }
            return provider
        }

        /**
         * Only "gps_strict" (checked as "gps") and "network" are looked up in allProviders; every
         * other name, including "", counts as supported without a query. It fetches its own
         * LocationManager from ctx, so it works before create.
         */
        internal fun isProviderSupported(
            ctx: Context,
            provider: String,
        ): Boolean {
            val normalizedProvider =
                when (provider) {
                    "gps_strict" -> "gps"
                    "network" -> "network"
                    else -> return true
                }
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return normalizedProvider in locationManager.allProviders
        }
    }
}
