package app.icons3

import app.ui.CoroutineBody
import androidx.compose.ui.graphics.vector.ImageVector
import app.request3.RequestType
import checks.Checks
import app.settings.ConfigKey
import flowblocks.CombinedBlock
import app.flow3.CombineFlow
import app.violations.ScopedTaskHost
import kotlinx.coroutines.flow.Flow
import app.pages.PageCache
import requests.RequestService2
import settings.SettingsStore
import app.veltavel.LocationRepository
import waybill.WaybillCallback

// Helpers that combine several flows and load the current waybill; the scan and upload status
// rows and the photo-add row are in Flows.2.kt.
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
            RequestService2.offer(RequestType.GET_CURRENT_WAYBILL, job = CoroutineBody(callback, null, 21), onResult = WaybillCallback(onFailure, scope, null), onError = WaybillCallback(scope, onSuccess, null))
        }
    }

    /**
     * Only the first limit slots are checked, so limit must not exceed the array size. A limit of
     * 0 checks nothing.
     */
    fun requireNonNullElements(limit: Int, imagesOfJSArray: Array<Any?>) {
        for (i in 0 until limit) {
            if (imagesOfJSArray[i] == null) {
                Checks.nullPointer("at index $i")
                // Only the first null is reported. For example, limit 3 with [a, null, null]
                // reports "at index 1" and stops there.
                break
            }
        }
    }

    fun resetGateReserveState(prefs: SettingsStore) {
        // The timer start is zeroed and the end is cleared, leaving both unset together.
        prefs.setStartTimeTimer(0L)
        prefs.setTimeEnd(null)
        // The flag is cleared so the next expiry is not treated as already shown.
        prefs.setFlag(ConfigKey.IS_GATE_RESERVE_TIME_EXPIRED_WAS_SHOWN, false)
    }

    /**
     * The array order follows the parameter order. Each overload's block type has one parameter
     * more than its flow count, and new overloads should keep that pairing.
     */
    suspend fun combineTwoFlows(first: Flow<*>, other: Flow<*>, block: Function3<*, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other), 6), CombinedBlock(block, null))
    }

    suspend fun combineThreeFlows(first: Flow<*>, other: Flow<*>, third: Flow<*>, block: Function4<*, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other, third), 7), CombinedBlock(block, null))
    }

    suspend fun combineFourFlows(first: Flow<*>, other: Flow<*>, third: Flow<*>, self: Flow<*>, block: Function5<*, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other, third, self), 8), CombinedBlock(block, null))
    }

    suspend fun combineFiveFlows(first: Flow<*>, other: Flow<*>, third: Flow<*>, self: Flow<*>, line: Flow<*>, block: Function6<*, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other, third, self, line), 9), CombinedBlock(block, null))
    }

    /**
     * The integer passed with each array differs per overload. Keep it tied to its own overload
     * when copying one.
     */
    suspend fun combineSixFlows(first: Flow<*>, next: Flow<*>, flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Function7<*, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, next, flow1, flow2, flow3, flow4), 10), CombinedBlock(transform, null))
    }

    suspend fun combineElevenFlows(f1: Flow<*>, f2: Flow<*>, f3: Flow<*>, f4: Flow<*>, f5: Flow<*>, f6: Flow<*>, f7: Flow<*>, f8: Flow<*>, f9: Flow<*>, f10: Flow<*>, f11: Flow<*>, transform: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11), 0), CombinedBlock(transform, null))
    }

    suspend fun combineEightFlows(f1: Flow<*>, f2: Flow<*>, f3: Flow<*>, f4: Flow<*>, f5: Flow<*>, f6: Flow<*>, f7: ls.x0_2, f8: Flow<*>, transform: Function9<*, *, *, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(f1, f2, f3, f4, f5, f6, f7, f8), 12), CombinedBlock(transform, null))
    }

    suspend fun combineSevenFlows(f1: Flow<*>, f2: Flow<*>, f3: Flow<*>, f4: Flow<*>, f5: Flow<*>, f6: ls.x0_2, f7: Flow<*>, transform: Function8<*, *, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(f1, f2, f3, f4, f5, f6, f7), 11), CombinedBlock(transform, null))
    }
}
