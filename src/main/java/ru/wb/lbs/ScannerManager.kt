/*
 * Bridges Android signal scanners and a native location library, held as one shared object.
 * `initialize` loads the library, passes it options and registers this object with it. Each
 * `IScannerCallback` added through `addCallback` starts scanning. A coroutine then triggers
 * periodic scans, and the public `add*` externals hand readings to the native side. Native results
 * come back through `onLocationUpdate`, which fans them out to subscribers throttled by each one's
 * interval. Subscriber options are merged into one shared `interval` that is stored in the native
 * settings under `gather_repeat_timeout`. `initialize` must run first, because `appContext` is
 * `lateinit` and every setting accessor is native.
 */
package ru.wb.lbs

import android.content.Context
import android.location.Location
import android.util.Log

import androidx.annotation.Keep

import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.wb.lbs.scanners.BleScan
import ru.wb.lbs.scanners.CellScan
import ru.wb.lbs.scanners.LocationScan
import ru.wb.lbs.scanners.SensorScan
import ru.wb.lbs.scanners.WiFiScan

@Keep
object ScannerManager {

    const val TAG = ""

    /**
     * Written by `start`, the gather loop, `updateOptions` and `getCurrentLocation`. It is
     * `Volatile` so the coroutine on `Dispatchers.Default` sees writes made under the object lock.
     */
    @Volatile
    var interval: Duration = Defaults.MAXIMUM_INTERVAL_DURATION

    /**
     * Built once on first use. `start` and `stop` apply `create` and `destroy` to these entries in
     * this order, and `getLocationScanner` picks the `LocationScan` out of it.
     */
    internal val scanners: List<IScan> by lazy {
        listOf(
            LocationScan(),
            CellScan(),
            WiFiScan(),
            BleScan(),
            SensorScan(),
        )
    }

    // Value is the time of the last delivered update in milliseconds
    private val callbacks: ConcurrentHashMap<IScannerCallback, Long> = ConcurrentHashMap()

    /**
     * -1 means nothing is registered with the native side, and both register and unregister use it
     * as a guard, so a second `registerNativeCallback` is a no-op.
     */
    @Volatile
    private var nativeCallbackId: Long = -1

    /**
     * Read and written only inside the object lock, by `initialize` and `destroy`.
     */
    private var isInitialized: Boolean = false

    internal lateinit var appContext: Context

    /**
     * Set by `getCurrentLocation` when it is the call that started scanning, and cleared when a
     * continuous subscriber joins. `onLocationUpdate` stops scanning after delivery while it is
     * set.
     */
    @Volatile
    private var isStopNeeded: Boolean = false

    @Volatile
    internal var isStarted: Boolean = false

    /**
     * Assigned only in `start`. `stop` returns early unless `isStarted`, so it is never cancelled
     * before assignment.
     */
    private lateinit var gatherJob: Job

    var hasAllPermissions: Boolean = false

    /**
     * The debug flag is passed as a lambda, so it can be read at request time. The two timeouts
     * are read once, when the client is first built.
     */
    private val httpClient: HttpClient by lazy {
        HttpClient(
            { getSetting("debug", false) },
            getSetting("http_connect_timeout", 30000),
            getSetting("http_read_timeout", 30000),
        )
    }

    /**
     * The second lambda recomputes from the current `interval` on each call. For example, a 5 s
     * interval yields 10 s.
     */
    private val pointPicker: LocationPointPicker by lazy {
        LocationPointPicker(
            this::getLocationScanner,
            { interval * 2 },
        )
    }

    /**
     * Takes only the first asset in the root whose name ends with `ext`. It copies that asset into
     * `filesDir` when the file is absent or its length differs from the stream's `available`
     * count. It returns the copied path, or an empty string when the listing is null or nothing
     * matches.
     */
    private fun copyAssets(ext: String): String {
        val assetList = appContext.assets.list("") ?: return ""
        for (assetName in assetList) {
            if (assetName.endsWith(ext)) {
                val outputFile = File(appContext.filesDir.absolutePath, assetName)
                val inputStream = appContext.assets.open(assetName)

                if (!outputFile.exists() || inputStream.available().toLong() != outputFile.length()) {
                    copyFrom(inputStream, outputFile)
                }
                inputStream.close()

                return outputFile.path
            }
        }

        return ""
    }

    /**
     * The `add*` externals are public and pass one observation per call to the native library,
     * each with its own timestamp.
     */
    external fun add5G(
        mcc: String,
        mnc: String,
        tac: Int,
        nci: Int,
        pci: Int,
        nrarfcn: Int,
        asuLevel: Int,
        csirsrp: Int,
        csirsrq: Int,
        csisinr: Int,
        ssrsrp: Int,
        ssrsrq: Int,
        sssinr: Int,
        bands: Array<Int>,
        timingAdvance: Int,
        signalStrength: Int,
        timestamp: Long
    )

    external fun addBleSignal(
        name: String,
        address: String,
        signalStrength: Int,
        rawData: ByteArray,
        timestamp: Long
    )

    external fun addGSM(
        mcc: String,
        mnc: String,
        lac: Int,
        cid: Int,
        bsic: Int,
        arfcn: Int,
        timingAdvance: Int,
        bitErrorRate: Int,
        plms: Array<String>,
        signalStrength: Int,
        rssi: Int,
        timestamp: Long
    )

    external fun addIPAddresses(addresses: Array<String>)

    external fun addLTE(
        mcc: String,
        mnc: String,
        tac: Int,
        ci: Int,
        pci: Int,
        earfcn: Int,
        bands: Array<Int>,
        bandWidth: Int,
        timingAdvance: Int,
        signalStrength: Int,
        rssi: Int,
        timestamp: Long
    )

    external fun addLocation(
        x: Double,
        y: Double,
        z: Double,
        timestamp: Long,
        bearing: Float,
        speed: Float,
        provider: String,
        accuracy: Float,
        altAccuracy: Float,
        speedAccuracy: Float,
        bearingAccuracy: Float,
        isMock: Boolean
    )

    external fun addSensorAccel(timestampNs: Long, x: Double, y: Double, z: Double)
    external fun addSensorBarometer(timestampNs: Long, pressureHpa: Double)
    external fun addSensorGyro(timestampNs: Long, x: Double, y: Double, z: Double)
    external fun addSensorMag(timestampNs: Long, x: Double, y: Double, z: Double)
    external fun addSensorSteps(timestampNs: Long, cumulativeSteps: Long)

    external fun addTDSCDMA(
        mcc: String,
        mnc: String,
        lac: Int,
        cid: Int,
        cpid: Int,
        uarfcn: Int,
        plms: Array<String>,
        signalStrength: Int,
        timestamp: Long
    )

    external fun addWCDMA(
        mcc: String,
        mnc: String,
        lac: Int,
        cid: Int,
        psc: Int,
        uarfcn: Int,
        plms: Array<String>,
        signalStrength: Int,
        timestamp: Long
    )

    external fun addWiFiSignal(
        bssid: String,
        name: String,
        channelWidth: Int,
        freq: Int,
        signalStrength: Int,
        timestamp: Long
    )

    /**
     * Returns the id that `registerNativeCallback` keeps in `nativeCallbackId` for later removal.
     */
    private external fun addCallback(callback: Any, provider: String, minDistanceDelta: Double, minTimeDelta: Long): Long

    private external fun removeCallback(id: Long)

    private external fun init(options: Array<String>): Boolean

    /**
     * The result carries raw data and, when `hasFiltered` is set, filtered data, which
     * `toLocationData` chooses between.
     */
    private external fun getBestLocation(): LocationResult

    external fun getInfo(type: String): String

    private external fun getLastErrorMessage(): String

    /**
     * The typed `getSetting` overloads pass their default, converted to a string, as the second
     * argument.
     */
    private external fun settingsGetString(key: String, value: String): String

    private external fun settingsSetString(key: String, value: String): Boolean

    private external fun unInit()

    private external fun versionString(request: String): String

    /**
     * `use` closes both streams even when the copy throws.
     */
    private fun copyFrom(inputStream: InputStream, outputFile: File) {
        inputStream.use { input ->
            outputFile.outputStream().use { out -> input.copyTo(out) }
        }
    }

    private fun registerNativeCallback() {
        if (nativeCallbackId != -1L) {
            return
        }
        nativeCallbackId = addCallback(this, "", 0.0, 0L)
    }

    /**
     * For example, a stored timeout of 300 ms is raised to 1 s here. Every scanner is created
     * before the loop launches, so the first `startScan` runs on created scanners.
     */
    @Synchronized
    private fun start() {
        if (!isStarted) {
            interval = getSetting("gather_repeat_timeout", Defaults.MAXIMUM_INTERVAL_DURATION)
            if (interval < 1.seconds) {
                interval = 1.seconds
            }
            scanners.forEach { scanner -> scanner.create(appContext) }
            // The loop has no exit of its own. Only `gatherJob.cancel()` in `stop` ends it, at a
            // `delay` suspension point.
            gatherJob = CoroutineScope(Dispatchers.Default).launch {
                while (true) {
                    scanners
                        .filter { it.needPeriodicScan() }
                        .forEach { it.startScan(appContext) }
                    // Wait in one-second steps, re-reading the repeat timeout after each step
                    var elapsed = 0
                    // Because the timeout is re-read after every one-second step, a shorter
                    // setting ends the wait early. With a 10 s interval changed to 2 s after 3 s,
                    // 3000 ms is no longer below 2 s and the next cycle starts.
                    while (elapsed.milliseconds < interval) {
                        delay(1000.milliseconds)
                        elapsed += 1000
                        interval = getSetting("gather_repeat_timeout", Defaults.MAXIMUM_INTERVAL_DURATION)
                    }
                }
            }

            isStarted = true
        }
    }

    /**
     * `isStarted` is cleared first, so a later `start` re-creates scanners. All subscribers are
     * dropped, including pending one-shot ones.
     */
    @Synchronized
    private fun stop() {
        if (!isStarted) {
            return
        }
        isStarted = false
        callbacks.clear()
        gatherJob.cancel()
        pointPicker.cancel()
        scanners.forEach { scanner -> scanner.destroy(appContext) }
    }

    /**
     * Prefers the filtered fix whenever the native result has one.
     */
    private fun toLocationData(result: LocationResult): LocationData {
        return if (result.hasFiltered) result.filtered else result.raw
    }

    private fun unregisterNativeCallback() {
        if (nativeCallbackId == -1L) {
            return
        }
        removeCallback(nativeCallbackId)
        nativeCallbackId = -1
    }

    /**
     * Merges only continuous subscribers; `usePassive` stays true when there are none. The
     * interval is the smallest one at or above 100 ms, capped at the default maximum: intervals of
     * 50 ms, 2 s and 5 s give 2 s. Unlike `start`, this value is not raised to one second.
     */
    @Synchronized
    private fun updateOptions() {
        var usePassive = true
        var minInterval = Defaults.MAXIMUM_INTERVAL_DURATION
        var provider = ""
        for (callback in callbacks.keys) {
            val options = callback.requestOptions
            if (usePassive && !options.oneShoot) {
                usePassive = false
            }
            if (options.oneShoot) {
                continue
            }

            // getMinimalInterval
            if (minInterval > options.interval && options.interval >= 100.milliseconds) {
                minInterval = options.interval
            }

            // Folds each subscriber's provider into one choice through
            // `LocationScan.bestProvider`, starting from an empty value.
            provider = LocationScan.bestProvider(provider, options.provider)
        }

        // Assigned even with no continuous subscriber, which resets the period to the default
        // maximum.
        interval = minInterval
        val scanner = getLocationScanner()
        if (scanner.isCreated()) {
            // Updates are stopped before any restart, so the old provider and interval request
            // does not stay active next to the new one.
            scanner.stopLocationUpdates()
        }
        setSetting("gather_repeat_timeout", interval)
        Log.i("LBS ScannerManager", "Update LBS subscribers. Interval: $interval, provider: $provider")
        if (usePassive) {
            return
        }
        if (scanner.isCreated()) {
            scanner.startScanEx(appContext, provider, interval.inWholeMilliseconds, 0f)
        }
    }

    /**
     * Fails with `ProviderUnavailableException` before registering when the provider is
     * unsupported. Re-adding the same callback resets its delivery time.
     */
    @Synchronized
    @JvmName("addCallback_IoAF18A") // the name Java callers (app/location's engine adapter) use
    fun addCallback(callback: IScannerCallback): Result<Unit> {
        val provider = callback.requestOptions.provider
        if (!LocationScan.isProviderSupported(appContext, provider)) {
            return Result.failure(ProviderUnavailableException(provider))
        }
        // Zero makes the first update pass the throttle, since `now - 0` exceeds any interval.
        callbacks[callback] = 0L

        // A continuous subscriber cancels a stop that `getCurrentLocation` requested.
        if (!callback.requestOptions.oneShoot) {
            isStopNeeded = false
        }

        if (!isStarted) {
            start()
        }
        updateOptions()

        return Result.success(Unit)
    }

    /**
     * Scanners and the native callback are taken down before `unInit` releases the native library
     * state. `isInitialized` is then cleared so `initialize` can run again.
     */
    @Synchronized
    fun destroy() {
        if (!isInitialized) {
            return
        }
        stop()
        unregisterNativeCallback()
        unInit()
        isInitialized = false
    }

    /**
     * Results arrive later through `onLocationUpdate`. `start` is a no-op when already running.
     * Unlike `updateOptions`, one-shot subscribers count toward the minimum interval here.
     */
    @Synchronized
    fun getCurrentLocation() {
        if (!isStarted) {
            isStopNeeded = true
        }
        start()
        var minInterval = Defaults.MAXIMUM_INTERVAL_DURATION
        val scanner = getLocationScanner()
        callbacks.keys.forEach {
            val options = it.requestOptions
            // getMinimalInterval
            if (minInterval > options.interval && options.interval >= 100.milliseconds) {
                minInterval = options.interval
            }
            if (scanner.isCreated() && options.oneShoot) { // GetCurrentLocation
                scanner.startSingleLocationScan(appContext, options.provider, options.interval.inWholeMilliseconds)
            }
        }
        interval = minInterval
        setSetting("gather_repeat_timeout", interval)
    }

    fun getLastKnownLocation(): Location {
        return toLocationData(getBestLocation()).toLocation()
    }

    /**
     * The fallback is a fresh instance outside `scanners`, which `start` never creates.
     */
    internal fun getLocationScanner(): LocationScan {
        return scanners.filterIsInstance<LocationScan>().firstOrNull() ?: LocationScan()
    }

    fun getMotionProfile(): MotionProfile {
        return getSetting("motion_profile", Defaults.MOTION_PROFILE_DEFAULT).toMotionProfile()
    }

    fun setMotionProfile(value: MotionProfile) {
        setSetting("motion_profile", value.toApiValue())
    }

    fun getPickPointsFinished(): Boolean {
        return pointPicker.isFinished()
    }

    /**
     * Booleans are stored as "1" or "0", and any other stored string reads as false.
     */
    fun getSetting(key: String, value: Boolean): Boolean {
        return getSetting(key, if (value) "1" else "0") == "1"
    }

    /**
     * Durations are stored as whole milliseconds, so "1500" reads as 1.5 s. A value that does not
     * parse yields the default.
     */
    fun getSetting(key: String, defaultValue: Duration): Duration {
        return (getSetting(key, defaultValue.inWholeMilliseconds.toString()).toLongOrNull()
            ?: return defaultValue).milliseconds
    }

    /**
     * Unlike the `Duration` getter, this one and the `Int` one throw `NumberFormatException` when
     * the stored string is not numeric.
     */
    fun getSetting(key: String, value: Double): Double {
        return getSetting(key, value.toString()).toDouble()
    }

    fun getSetting(key: String, value: Int): Int {
        return getSetting(key, value.toString()).toInt()
    }

    fun getSetting(key: String, value: String): String {
        return settingsGetString(key, value)
    }

    /**
     * Without a request the version is a constant from this code; any other request goes to the
     * native library.
     */
    fun getVersion(request: String = ""): String {
        return if (request == "") { "2.4.1" } else versionString(request)
    }

    /**
     * The whole body runs under the object lock, and the application context is kept so no
     * Activity passed in is retained. A failed native init is only printed. The callback is still
     * registered and `isInitialized` still set, so a retry returns early.
     */
    fun initialize(ctx: Context, lbsUrl: String, lbsApikey: String, userAgent: String) {
        synchronized(this) {
            if (isInitialized) {
                return
            }

            appContext = ctx.applicationContext

            System.loadLibrary("")

            val options = mapOf(
                "home" to appContext.filesDir.absolutePath,
                "lbs_address" to lbsUrl,
                "api_key" to lbsApikey,
                "" to userAgent,
                "motion_profile" to Defaults.MOTION_PROFILE_DEFAULT,
            )
            val succeeded = init(options.toArrayOfCStrings())
            if (!succeeded) {
                val message = "Failed initialize liblbs: ${getLastErrorMessage()}"
                println(message)
            }

            registerNativeCallback()

            isInitialized = true
        }
    }

    @Keep
    fun onHTTPRequest(method: String, url: String, headers: Array<String>?, body: String?): HttpResult {
        return httpClient.request(method, url, headers, body)
    }

    /**
     * Not locked itself, while the `updateOptions` and `stop` calls it makes are locked. Iterating
     * the `ConcurrentHashMap` while removing and updating entries is allowed.
     */
    @Keep
    fun onLocationUpdate(location: LocationResult) {
        val now = System.currentTimeMillis()
        var hasOneShot = false
        callbacks.forEach { (key, value) ->
            val options = key.requestOptions
            if (options.oneShoot) {
                // Delivery depends on `remove` returning the entry, so a one-shot subscriber is
                // served at most once even if another thread removes it concurrently.
                val removed = callbacks.remove(key)
                if (removed != null) {
                    hasOneShot = true
                    key.onUpdate(toLocationData(location))
                }
                return@forEach
            }
            // Per-subscriber throttle: with a 5 s interval and last delivery at 10000, an update
            // at 13000 is skipped and one at 15000 is delivered and stamped.
            if (now - value >= options.interval.inWholeMilliseconds) {
                callbacks[key] = now
                key.onUpdate(toLocationData(location))
            }
        }

        if (hasOneShot) {
            updateOptions()
        }

        // Scanning stops after a `getCurrentLocation` request or once the last subscriber is gone,
        // but only when the location scanner is created.
        if ((isStopNeeded || callbacks.isEmpty()) && getLocationScanner().isCreated()) {
            stop()
        }
    }

    /**
     * `INTERNET` comes first, then each scanner's permissions in list order; the linked set drops
     * duplicates.
     */
    fun permissions(): Set<String> {
        val result = linkedSetOf("android.permission.INTERNET")

        scanners.forEach {
            result.addAll(it.neededPermissions())
        }

        return result
    }

    fun pickLocationPoint(lat: Double, lon: Double, accuracy: Float) {
        pointPicker.pick(lat, lon, accuracy)
    }

    /**
     * Forwards `count` to the picker's series pick.
     */
    fun pickLocationPoints(lat: Double, lon: Double, accuracy: Float, count: Int) {
        pointPicker.pickSeries(lat, lon, accuracy, count)
    }

    /**
     * Removing an unknown callback only recomputes the options. Scanning stops once the last
     * subscriber is gone.
     */
    @Synchronized
    fun removeCallback(callback: IScannerCallback) {
        callbacks.remove(callback)
        updateOptions()
        if (callbacks.isEmpty()) {
            stop()
        }
    }

    /**
     * Enabling writes `skip_lbs_request` even when manual mode is already on, and disabling never
     * clears it. On a real change, manual mode stops location updates and automatic mode
     * re-applies the merged options.
     */
    @Synchronized
    fun setPickLocationManual(value: Boolean) {
        val current = getSetting("pick_coordinates_manual", false)
        if (value) {
            setSetting("skip_lbs_request", "1")
        }
        if (current == value) {
            return
        }
        setSetting("pick_coordinates_manual", value)
        val scanInstance = getLocationScanner()
        if (scanInstance.isCreated()) {
            if (value) {
                scanInstance.stopLocationUpdates()
            } else {
                updateOptions()
            }
        }
    }

    fun setSetting(key: String, value: Boolean) {
        setSetting(key, if (value) "1" else "0")
    }

    /**
     * Truncates to whole milliseconds, matching how the `Duration` getter parses.
     */
    fun setSetting(key: String, value: Duration) {
        setSetting(key, value.inWholeMilliseconds.toString())
    }

    fun setSetting(key: String, value: Double) {
        setSetting(key, value.toString())
    }

    fun setSetting(key: String, value: Int) {
        setSetting(key, value.toString())
    }

    fun setSetting(key: String, value: String) {
        settingsSetString(key, value)
    }
}
