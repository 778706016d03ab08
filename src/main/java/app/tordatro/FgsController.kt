/*
 * Holds process-wide state for the location foreground service and starts or stops it. The state
 * covers the activity launchers, the foreground-activity counter kept by FgsForegroundTracker, and
 * the LocationService flags running, startPending and pendingStop. A start goes ahead only with
 * location permission, while an activity is started, and when no start is already in flight. A
 * stop tolerates a service that never came up: it clears the pending flags and the saved tracking
 * setting. Each outcome is logged and recorded to Crashlytics through recordFgsEvent or
 * logBreadcrumb.
 */
package app.tordatro

import android.util.Log
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.connectivity.ApiCompat
import app.connectivity.AppPermission
import org.koin.core.context.GlobalContext
import app.logging.Log2
import app.render.LambdaDispatcher
import app.settings.ConfigKey
import app.ui.modifier.MappingFunction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.wb.quatalio.LocationService
import ru.wb.quatalio.MainActivity
import settings.SettingsStore

internal object FgsController {
    // Fields Java code reads directly are static fields (@JvmField).
    @JvmField internal var mainActivity: MainActivity? = null
    // Launchers MainActivity registers in onCreate, for code outside the activity to launch:
    // the Bluetooth-enable intent, one permission, the permission set of PermissionChecker, the
    // support chat's file chooser, and one more intent.
    internal var fgsStartTimer: ActivityResultLauncher<Intent>? = null
    internal var fgsStopTimer: ActivityResultLauncher<String>? = null
    @JvmField internal var fgsRestartTimer: ActivityResultLauncher<Array<String>>? = null
    internal var fgsEventCallback: Function1<*, *> = MappingFunction(3)
    @JvmField internal var fgsStopSignal: ActivityResultLauncher<Intent>? = null
    internal var fgsErrorSignal: ActivityResultLauncher<Intent>? = null
    @JvmField internal var tordaTroStore: LambdaDispatcher? = null
    /**
     * FgsForegroundTracker increments this on activity start and decrements it on stop. Any value
     * above 0 counts as "app in foreground" for startGpsService and for the FGS_App_In_Foreground
     * key.
     */
    internal var foregroundActivityCount: Int = 0

    /**
     * Called when MainActivity really finishes (not on a configuration change); its launchers die
     * with it.
     */
    internal fun onActivityDestroyed(activity: MainActivity) {
        logBreadcrumb("MainActivity destroyed: ${activity.isFinishing}")
        // Nulling these launchers makes their absence visible to callers until a new activity
        // instance sets them again.
        fgsStartTimer = null
        fgsStopTimer = null
        fgsRestartTimer = null
        fgsStopSignal = null
        fgsErrorSignal = null
    }

    internal fun logBreadcrumb(message: String) {
        Log2.debug("LocationService: $message")
        // Crashlytics failures, such as Firebase not being initialized, are swallowed so a
        // breadcrumb never throws into its caller.
        try {
            FirebaseCrashlytics.getInstance().log("FGS $message")
        } catch (_: Throwable) {
        }
    }

    /**
     * Every call overwrites the shared FGS_* custom keys, so these keys describe only the most
     * recent event.
     */
    internal fun recordFgsEvent(eventType: String, exception: Throwable? = null) {
        val crashlytics: FirebaseCrashlytics =
            FirebaseCrashlytics.getInstance().also { it.setCustomKey("FGS_Event_Type", eventType) }

        crashlytics.apply {
            setCustomKey("FGS_Timestamp", System.currentTimeMillis())
            setCustomKey("FGS_App_In_Foreground", (foregroundActivityCount > 0))
            setCustomKey("FGS_Device_Manufacturer", Build.MANUFACTURER)
            setCustomKey("FGS_Device_Model", Build.MODEL)
            setCustomKey("FGS_Android_Version", Build.VERSION.SDK_INT.toString())

            exception?.let {
                recordException(it)
                setCustomKey("FGS_Exception_Type", it.javaClass.simpleName)
                // A throwable without a message is stored as the text "null".
                setCustomKey("FGS_Exception_Message", it.message ?: "null")
            }
        }

        Log2.debug("FGS_Event: $eventType")
    }

    internal fun startGpsService(
        context: Context,
        action: String? = null,
    ) {

        // The permission check comes first: without location permission, nothing else runs and no
        // LocationService flag changes.
        if (!ApiCompat.hasPermissions(context, AppPermission.Location)) {
            Log2.warning("startGPSService: no location permission - start skipped")
            recordFgsEvent("FGS_Attempt_NoPermission")
            return
        }

        // With no started activity, execution skips this block and ends at the background warning
        // below.
        if (foregroundActivityCount > 0) {
            recordFgsEvent("FGS_Attempt_Foreground")
            // This block is entered when the service is running (the intent is re-delivered,
            // possibly with an action) or when no start is pending. The case running=false with
            // startPending=true means a start is already in flight and is skipped. For example,
            // running=false and startPending=false sets startPending to true and starts the
            // service.
            if (LocationService.running || !LocationService.startPending) {
                // Clears a stop request left by stopGpsService, because a new start supersedes it.
                LocationService.pendingStop = false
                if (!LocationService.running) {
                    LocationService.startPending = true
                }
                try {
                    val intent = Intent(context, LocationService::class.java)
                    if (action != null) {
                        intent.action = action
                    }
                    // Plain startService is used. A start refused while the app counts as
                    // background surfaces as the IllegalStateException handled below.
                    context.startService(intent)
                    Log2.debug("startGPSService: Service start initiated successfully")
                    recordFgsEvent("FGS_Success")
                    return
                } catch (e: Exception) {
                    // Resets the flag so the in-flight guard above does not block every later
                    // start attempt.
                    LocationService.startPending = false
                    when (e) {
                        is IllegalStateException -> {
                            Log2.e("startGPSService: background service start is not allowed - ${e.message}")
                            recordFgsEvent("FGS_Error_StartNotAllowed", e)
                        }

                        is SecurityException -> {
                            Log2.e("startGPSService: SecurityException - ${e.message}")
                            recordFgsEvent("FGS_Error_SecurityException", e)
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("FGS_SecurityException_Manufacturer", Build.MANUFACTURER)
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("FGS_SecurityException_Model", Build.MODEL)
                        }

                        else -> {
                            Log2.log("startGPSService: Unexpected error - ${e.message}", e, Log.ERROR)
                            recordFgsEvent("FGS_Error_Unexpected", e)
                        }
                    }
                    return
                }
            } else {
                Log2.debug("startGPSService: service start is already in flight")
                return
            }
        }
        // This is reached only when foregroundActivityCount is 0 or less.
        Log2.warning("startGPSService: App is in background - start skipped")
        recordFgsEvent("FGS_Attempt_Background")
    }

    internal fun stopGpsService(context: Context) {
        // pendingStop is set before running is read and before stopService is called.
        LocationService.pendingStop = true
        val serviceWasRunning = LocationService.running
        // stopService returns true when a running service was stopped. A thrown error is logged
        // and counted as false.
        val stopAccepted = runCatching {
            context.stopService(Intent(context, LocationService::class.java))
        }.getOrElse { error ->
            Log2.log("stopGPSService: stopService failed - ${error.message}", error, Log.ERROR)
            recordFgsEvent("FGS_StopService_Failed", error)
            false
        }
        // The service never came up, so no running instance exists to act on the flags. Both flags
        // are cleared here, and the tracking setting is set to false so
        // FgsForegroundTracker.onActivityResumed will not restart it. The setting update is
        // skipped when Koin is not started, and any error there is swallowed.
        if (!serviceWasRunning) {
            val pendingStart = LocationService.startPending
            LocationService.startPending = false
            LocationService.pendingStop = false
            try {
                val svcMgr = GlobalContext.getOrNull()
                if (svcMgr != null) {
                    val key = svcMgr
                    key.get<SettingsStore>(SettingsStore::class, null, null).setBoolean(ConfigKey.IS_GEO_TRACKING_ACTIVE, false)
                }
            } catch (_: Throwable) {
            }
            // Distinguishes cancelling a start that was still pending from a stop with nothing to
            // stop.
            if (pendingStart) {
                logBreadcrumb("FGS_Stop_PendingStartCancelled")
            } else {
                logBreadcrumb("FGS_StopIgnored_NotRunning")
            }
        } else if (stopAccepted) {
            Log2.debug("stopGPSService: stopService accepted")
        } else {
            Log2.e("stopGPSService: stopService not accepted for running service; stop not delivered")
            logBreadcrumb("FGS_Stop_NotDelivered")
            recordFgsEvent("FGS_Stop_NotDelivered")
        }
    }
}
