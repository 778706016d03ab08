/*
 * Runs one of several small coroutine bodies, chosen by the caseIndex fixed at construction.
 * create makes a copy with the same caseIndex and stores the incoming value in payload, and invoke
 * chains create and invokeSuspend. Each branch first passes the resumed result to
 * AppUtils.throwIfFailed, then casts payload to the type that branch expects. Most branches then
 * clear payload before emitting to a flow, scheduling a scanner sheet or showing a message.
 */
package app.unloading

import app.claims.ClaimsCategory
import config.ConfigHolder
import app.core7.Unit
import coroutine.Continuation
import coroutines.SuspendLambda
import app.label.ErrorCode
import app.core.coroutines.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2
import refresh.TextChangeHolder
import app.scan2.ScannerViewModel
import app.scan2.ShowStickerNumberBS
import app.coroutines5.CoroutineUtils
import app.network2.Closeables
import app.support.AppUtils
import app.route.ui.StringUtils2
import app.ui.common2.UiHelper

class CoroutineTask(
    arity: Int,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    /**
     * Set only by create and read by invokeSuspend, which casts it to a list, a string, a
     * FlowCollector or an ExternalLinkItem, depending on caseIndex.
     */
    var payload: Any? = null

    /**
     * The copy keeps caseIndex, so it runs the same branch as this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = CoroutineTask(2, completion as Continuation<Any?>, caseIndex)
        task.payload = value
        return task
    }

    /**
     * p2 must be a Continuation, or the cast throws ClassCastException before any branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Unit.UNIT)

    override fun invokeSuspend(result: Any?): Any? {
        // A caseIndex other than 0, 2, 10 or 16, for example 5, falls through to the else branch
        // and shows a snackbar.
        when (caseIndex) {
            0 -> {
                AppUtils.throwIfFailed(result)
                val c1 = payload as List<*>
                payload = null
                ConfigHolder.itemsFlow.emit(c1, this)
            }
            2 -> {
                AppUtils.throwIfFailed(result)
                val c1 = payload as String
                val v = ScannerViewModel.scanResults
                payload = null
                val i = BaseViewModel.EVENT_BUFFER
                CoroutineUtils.scheduleAction("Singleton/Scanner", ShowStickerNumberBS(c1))
            }
            10 -> {
                AppUtils.throwIfFailed(result)
                val c1 = payload as FlowCollector<Boolean>
                val y1 = result as? TextChangeHolder
                // b1 is true only when result is exactly LAUNCH_INITIAL_REFRESH, and a null or
                // non-TextChangeHolder result yields false.
                val b1 = y1 == TextChangeHolder.LAUNCH_INITIAL_REFRESH
                payload = null
                c1.emit(b1, this)
            }
            16 -> {
                AppUtils.throwIfFailed(result)
                val c1 = payload as app.model3.ExternalLinkItem
                // On a "blocked" status a toast is posted instead of the snackbar, and payload is
                // not cleared.
                if (StringUtils2.matchesText(c1.status(), "blocked", false)) {
                    UiHelper.postToastMessage(
                        null, ErrorCode.BlockedUser, ClaimsCategory.CLAIMS,
                        null, null, null, null, null, null, 2041
                    )
                } else {
                    payload = null
                    Closeables.showSnackBarMessage(c1)
                }
            }
            else -> {
                AppUtils.throwIfFailed(result)
                val c1 = payload as app.model3.ExternalLinkItem
                payload = null
                Closeables.showSnackBarMessage(c1)
            }
        }
        return Unit.UNIT
    }
}
