package app.icons3

import app.ui.CoroutineBody
import androidx.compose.ui.graphics.vector.ImageVector
import app.request3.RequestType
import app.settings.ConfigKey
import app.violations.ScopedTaskHost
import app.pages.PageCache
import app.cargo2.ResponseParser
import settings.SettingsStore
import app.veltavel.LocationRepository
import waybill.WaybillCallback

// Loads the current waybill; the flow combiners, the null-element check, the scan and upload
// status rows and the photo-add row are in Flows.2.kt.
object Flows {
    var backIcon: ImageVector? = null
    var boxesCourierSmall: ImageVector? = null
    var cachedIcon: ImageVector? = null
    var driver: ImageVector? = null
    var finishRouteIcon: ImageVector? = null
    var zentaDorQrIcon: ImageVector? = null
    var locationIcon: ImageVector? = null
    var doneIcon: ImageVector? = null
    var cancelIcon: ImageVector? = null
    var retryIcon: ImageVector? = null
    var cachedIcon2: ImageVector? = null

    /**
     * The request is queued only when isEnabled() returns true (a titular user). A false result
     * skips it silently, and neither callback runs.
     */
    suspend fun handleWaybillResult(service: LocationRepository, callback: ScopedTaskHost, scope: PageCache, onSuccess: (suspend (Any?) -> Unit)?, onFailure: suspend (Any?) -> Unit) {
        if (service.isEnabled()) {
            ResponseParser.execute(RequestType.GET_CURRENT_WAYBILL, request = CoroutineBody(callback, null, 21), onSuccess = WaybillCallback(onFailure, scope, null), onError = WaybillCallback(scope, onSuccess, null))
        }
    }

    fun resetGateReserveState(prefs: SettingsStore) {
        // The timer start is zeroed and the end is cleared, leaving both unset together.
        prefs.setStartTimeTimer(0L)
        prefs.setTimeEnd(null)
        // The flag is cleared so the next expiry is not treated as already shown.
        prefs.setBoolean(ConfigKey.IS_GATE_RESERVE_TIME_EXPIRED_WAS_SHOWN, false)
    }
}
