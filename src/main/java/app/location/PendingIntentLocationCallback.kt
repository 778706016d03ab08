package app.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import kotlin.time.Duration.Companion.milliseconds
import ru.wb.lbs.Defaults
import ru.wb.lbs.IScannerCallback
import ru.wb.lbs.LocationData
import ru.wb.lbs.LocationEngineOptions

/**
 * A PendingIntent registration of the location engine: each LBS fix is sent through the intent
 * under the key MapLibre's LocationEngineResult.extractResult reads.
 */
class PendingIntentLocationCallback(
    val context: Context,
    val request: LocationRequestProperties?,
    val pendingIntent: PendingIntent,
) : IScannerCallback {
    // As WbLocationEngine.register: high accuracy asks for GPS fixes only. A request the
    // converter could not read (null) takes the engine's choice at the LBS minimum interval.
    override val requestOptions = LocationEngineOptions(
        if (request?.priority == LocationPriority.PRIORITY_HIGH_ACCURACY) "gps" else "fused",
        (request?.interval ?: Defaults.MINIMUM_INTERVAL.toLong()).milliseconds,
    )

    override fun onUpdate(location: LocationData) {
        val intent = Intent().putExtra(LocationManager.KEY_LOCATION_CHANGED, location.toLocation())
        pendingIntent.send(context, 0, intent)
    }
}
