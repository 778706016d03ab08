package ru.wb.quatalio

import android.util.Log
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.connectivity.GeoTracker
import app.logging.Log2
import app.settings.ConfigKey
import app.tordatro.DelayedStopCoroutine
import app.tordatro.FgsController
import app.tordatro.GeoTrackWatchdog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import settings.SettingsStore

/**
 * The foreground service that keeps geotracking alive while the app is in the background.
 * FgsController starts and stops it and reads the flags of the companion; the service itself is
 * the key under which it holds tracking in GeoTracker, and GeoTrackWatchdog restarts the engine
 * when it falls silent.
 */
class LocationService : Service(), KoinComponent {

    internal val sharedState: Lazy<GeoTracker> = lazy { get<GeoTracker>() }

    /** When the engine last published a point; 0 until the first one. */
    @Volatile
    var lastEventTime: Long = 0L

    /** When the last real (not mocked) location arrived from the location flow. */
    @Volatile
    var lastLocationTime: Long = 0L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        running = true
        startPending = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, createNotification())
        }
        FgsController.logBreadcrumb("onCreate")
        // A stop asked for while the start was in flight wins.
        if (pendingStop) {
            stopSelf()
            return
        }
        setTrackingActive(true)
        scope.launch {
            sharedState.value.locationUpdates.collect { point ->
                lastEventTime = System.currentTimeMillis()
                try {
                    sharedState.value.sendTracks(point)
                } catch (e: Exception) {
                    Log2.log("LocationService: error sending location - ${e.message}", e, Log.ERROR)
                }
            }
        }
        scope.launch {
            if (!startTracking()) Log2.e("LocationService: tracking did not start")
        }
        scope.launch { GeoTrackWatchdog(this@LocationService).execute(this) }
    }

    /** Takes tracking for this service, or restarts the engine when it already tracks. */
    suspend fun startTracking(): Boolean {
        val tracker = sharedState.value
        return if (tracker.tracking) tracker.restartTracking() else tracker.addShipment(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (pendingStop) stopSelf()
        return START_STICKY
    }

    override fun onDestroy() {
        FgsController.logBreadcrumb("onDestroy")
        // Releases this service's hold on tracking, waiting at most 5 s.
        try {
            runBlocking { DelayedStopCoroutine(1, this@LocationService, this@LocationService).execute() }
        } catch (e: Exception) {
            Log2.log("LocationService: stop tracking failed - ${e.message}", e, Log.ERROR)
        }
        scope.cancel()
        setTrackingActive(false)
        running = false
        startPending = false
        pendingStop = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** The persisted flag FgsForegroundTracker reads to resume tracking after the process died. */
    private fun setTrackingActive(active: Boolean) {
        try {
            get<SettingsStore>().setBoolean(ConfigKey.IS_GEO_TRACKING_ACTIVE, active)
        } catch (_: Throwable) {
        }
    }

    private fun createNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.location_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(getString(R.string.location_title))
            .setOngoing(true)
            .setSilent(true)
            .setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE))
            .build()
    }

    companion object {
        private const val NOTIFICATION_ID = 2
        private const val CHANNEL_ID = "LOCATION_CHANNEL_ID"

        /** Set from onCreate to onDestroy. */
        @Volatile
        @JvmStatic
        var running: Boolean = false

        /** Set by FgsController between startService and onCreate. */
        @Volatile
        @JvmStatic
        var startPending: Boolean = false

        /** A stop was asked for; a service that is still starting stops itself. */
        @Volatile
        @JvmStatic
        var pendingStop: Boolean = false
    }
}
