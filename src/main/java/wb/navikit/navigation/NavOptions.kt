package wb.navikit.navigation

import android.content.Context
import org.maplibre.android.location.engine.LocationEngine
import org.maplibre.android.location.engine.LocationEngineDefault
import wb.navikit.navigation.notification.NotificationConfig

/**
 * Settings of a navigation session: the engine whose fixes guidance follows, the notification kept
 * while guiding (none without a config) and whether each state change is logged. The map body
 * (NavOptions(context), then copy(locationEngine = ..)) starts from the platform's default engine.
 */
data class NavOptions(
    val locationEngine: LocationEngine,
    val notification: NotificationConfig? = null,
    val isLogsEnabled: Boolean = false,
) {
    constructor(context: Context) : this(LocationEngineDefault.getDefaultLocationEngine(context.applicationContext))
}
