package app.location

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.milliseconds
import ru.wb.lbs.IScannerCallback
import ru.wb.lbs.LocationData
import ru.wb.lbs.LocationEngineOptions
import ru.wb.lbs.ScannerManager
import app.logging.Log2
import ru.wb.quatalio.backendBaseUrl

/**
 * The app's location engine: location updates come from the LBS ScannerManager and are handed to
 * each registered callback on the looper it was registered with.
 */
class WbLocationEngine(
    val context: Context,
    val packageName: String,
) {
    private val registered = ConcurrentHashMap<LocationResultCallback, IScannerCallback>()

    /** The context PendingIntent deliveries are sent with. */
    @JvmField
    val appContext: Context? = context.applicationContext

    /** The PendingIntent registrations (LocationEngineAdapter puts them), by their intent. */
    @JvmField
    val callbacks = ConcurrentHashMap<PendingIntent, PendingIntentLocationCallback>()

    /** Nothing else starts the LBS engine (a second initialize does nothing); false without its native library. */
    private val lbsAvailable = try {
        ScannerManager.initialize(context, context.backendBaseUrl(), "", packageName)
        true
    } catch (e: UnsatisfiedLinkError) {
        Log2.e("WbLocationEngine: LBS library unavailable - ${e.message}")
        false
    }

    /** Registers [callback]; registering the same callback again replaces its earlier request. */
    fun register(request: LocationRequestProperties, callback: LocationResultCallback, looper: Looper) {
        check(lbsAvailable) { "LBS library unavailable" }
        val handler = Handler(looper)
        // High accuracy asks for GPS fixes only; the other priorities let the engine pick.
        val provider = if (request.priority == LocationPriority.PRIORITY_HIGH_ACCURACY) "gps" else "fused"
        val scannerCallback = object : IScannerCallback {
            override val requestOptions = LocationEngineOptions(provider, request.interval.milliseconds)
            override fun onUpdate(location: LocationData) {
                handler.post { callback.onResult(LocationResult2(listOf(location.toLocation()))) }
            }
        }
        registered.put(callback, scannerCallback)?.let { ScannerManager.removeCallback(it) }
        ScannerManager.addCallback(scannerCallback).onFailure { error ->
            registered.remove(callback, scannerCallback)
            handler.post { callback.onError(error as? Exception ?: Exception(error)) }
        }
    }

    fun unregister(callback: LocationResultCallback) {
        registered.remove(callback)?.let { ScannerManager.removeCallback(it) }
    }

    fun unregister(pendingIntent: PendingIntent) {
        callbacks.remove(pendingIntent)?.let { ScannerManager.removeCallback(it) }
    }

    private var updates: LocationResultCallback? = null

    @Volatile
    private var lastFix: Location? = null

    /**
     * The navigator map's form (app/ui7/NavigationUtilsKt): each fix goes to [listener] on the main
     * thread (high accuracy, every second) until [stopUpdates]; a new start replaces the old one.
     */
    fun startUpdates(listener: (Location) -> Unit) {
        stopUpdates()
        val callback = object : LocationResultCallback {
            override fun onResult(result2: LocationResult2) {
                (result2.locations.lastOrNull() as? Location)?.let { lastFix = it; listener(it) }
            }

            override fun onError(exception: Exception) {
                Log2.warning("WbLocationEngine", "location updates failed: ${exception.message}")
            }
        }
        updates = callback
        register(LocationRequestProperties(LocationPriority.PRIORITY_HIGH_ACCURACY, 1000L, 1000L, 0), callback, Looper.getMainLooper())
    }

    fun stopUpdates() {
        updates?.let { unregister(it) }
        updates = null
    }

    /** The last fix [startUpdates] delivered, or null before the first. */
    fun lastLocation(): Location? = lastFix
}
