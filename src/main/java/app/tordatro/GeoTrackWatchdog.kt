/*
 * Runs a loop until its scope is cancelled. Every 30 seconds it reads the tracker's tracking flag
 * and the service's last location time. If tracking has been silent for at least 5 minutes and the
 * last restart was at least 15 minutes ago, it logs the stall to Log2 and GeoStats and calls
 * startTracking on Dispatchers.Default.
 */
package app.tordatro

import android.util.Log
import app.connectivity.GeoStats
import app.connectivity.GeoTracker
import app.logging.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import ru.wb.quatalio.LocationService

/**
 * Restarts tordatro when tracking is active but the engine
 * has delivered no location for too long.
 */
internal class GeoTrackWatchdog(
    private val trackingService: LocationService,
) {
    suspend fun execute(coroutineScope: CoroutineScope) {
        val silenceThresholdMs = 300_000L // 5 minutes of engine output silence
        val checkIntervalMs    = 30_000L  // check every 30 s
        val restartCooldownMs  = 900_000L // min 15 min between restarts

        // Starting at 0 means the first restart is never held back by the cooldown, since now
        // minus 0 far exceeds 15 minutes.
        var lastRestartTime = 0L
        var restartCount    = 0

        while (coroutineScope.isActive) {
            delay(checkIntervalMs)

            val tracking = (trackingService.sharedState.value as GeoTracker).tracking
            val lastEvent = trackingService.lastEventTime

            // A last event time of 0 means no location has arrived yet, so no restart happens
            // before the first fix.
            if (!tracking || lastEvent == 0L) continue

            val silentMs = System.currentTimeMillis() - lastEvent
            // For example, silence of 290 s is skipped; the next check, about 30 s later, sees
            // about 320 s and continues.
            if (silentMs < silenceThresholdMs) continue

            val now = System.currentTimeMillis()
            // After a restart at time T, continued silence is skipped at each check until T plus
            // 15 minutes.
            if (now - lastRestartTime < restartCooldownMs) continue

            lastRestartTime = now
            val msg = "engine stalled: no location for ${silentMs}ms (restarts=${++restartCount})"
            Log2.e("GeoTrack watchdog: $msg, restarting tracking")
            GeoStats.logMapFailure(msg)

            try {
                val result = withContext(Dispatchers.Default) {
                    trackingService.startTracking()
                }
                // A false result is not logged.
                if (result) {
                    Log2.e("GeoTrack watchdog: engine restarted OK")
                }
            } catch (e: Exception) {
                Log2.log("GeoTrack watchdog: restart failed - ${e.message}", e, Log.ERROR)
                GeoStats.logMapFailure("restart failed: ${e.message}")
            }
        }
    }
}
