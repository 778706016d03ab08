/*
 * Registered as activity lifecycle callbacks, it keeps FgsController.foregroundActivityCount in
 * step with activity start and stop, ignoring the stop/start pair of a configuration change. On
 * each resume while in the foreground, with location permission, and with LocationService neither
 * running nor pending, it restarts the service if the saved setting still marks tracking active.
 * This covers the case where the process died while tracking.
 */
package app.tordatro

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.connectivity.ApiCompat
import app.connectivity.AppPermission
import org.koin.core.context.GlobalContext
import app.logging.Log2
import app.settings.ConfigKey
import ru.wb.quatalio.LocationService
import settings.SettingsStore

internal class FgsForegroundTracker: Application.ActivityLifecycleCallbacks {
    /**
     * Counts stops skipped because of a configuration change; each one absorbs the next start. For
     * a rotation, stop with isChangingConfigurations sets this to 1 and leaves the count alone,
     * then the new instance's start sets it back to 0.
     */
    private var pendingConfigChanges = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (pendingConfigChanges > 0) {
            pendingConfigChanges--
        } else if (!activity.isChangingConfigurations) {
            FgsController.foregroundActivityCount++
            Log2.debug("FgsForegroundTracker: Activity started - foreground: ${FgsController.foregroundActivityCount > 0}")
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val foregroundActivityCount = FgsController.foregroundActivityCount
        // Only checked in the foreground, because startGpsService refuses to start otherwise.
        if (foregroundActivityCount > 0) {
            if (ApiCompat.hasPermissions(activity, AppPermission.Location)) {
                if (!LocationService.running && !LocationService.startPending) {

                    val koinApp = GlobalContext.getOrNull()
                    if (koinApp != null) {
                        val key = koinApp
                        val store = key.get<SettingsStore>(SettingsStore::class, null, null)

                        // A null or false setting skips the restart. stopGpsService sets this
                        // setting to false when stopping a service that was never running.
                        if (store.getBoolean(ConfigKey.IS_GEO_TRACKING_ACTIVE) == true) {
                            FgsController.recordFgsEvent("FGS_Resume_AfterProcessDeath")
                            Log2.debug("resumeTordaTroIfNeeded: resuming tordatro after process death")
                            // Called without an action, so a plain start intent is sent.
                            FgsController.startGpsService(activity)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (!activity.isChangingConfigurations) {
            FgsController.foregroundActivityCount--
            Log2.debug("FgsForegroundTracker: Activity stopped - foreground: ${FgsController.foregroundActivityCount > 0}")
        } else {
            pendingConfigChanges++
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
