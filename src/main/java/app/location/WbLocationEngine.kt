package app.location

import android.app.PendingIntent
import android.content.Context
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
}
