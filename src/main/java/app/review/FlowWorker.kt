/*
 * Loads a waybill PDF for the shipping ids held by a ScreenStateStore and retries the id lookup
 * before giving up. invoke ignores its scope and calls run. The store arrives as arg2, and only
 * kinds outside 0 to 6 do any work. A loaded document goes into the store's state, and any failure
 * shows a warning instead.
 */
package app.review

import app.arrival.selection.SuspendActionContinuation
import app.checkout.model.DeliveryInfo
import app.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.coroutines3.TimeoutLevel
import app.label.Level2
import app.model3.SuccessResult
import app.network2.Closeables
import app.screen2.ScreenStateStore
import app.ui.common2.UiHelper
import app.variant.Variant
import app.claims.ClaimsCategory
import kotlin.jvm.internal.Ref

/**
 * Kind 7 of the R8-merged FlowWorker: the waybill (TTN) screen's document load, which the TTN view
 * model (ScreenStateStore) starts on its owner as (owner, continuation, 7). Kinds 0-6 wait in
 * FlowWorker.2.kt and throw here.
 */
class FlowWorker(private val kind: Int, private val i: Int, private val receiver: Any?, private val arg: Any?, private val arg2: Any?) : suspend (CoroutineScope) -> Unit {

    /** The form the TTN view model starts: kind [kind] on [owner] ([continuation] is the compiled form's and unused). */
    constructor(owner: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(kind, 0, null, null, owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> throw IllegalStateException("FlowWorker kind $kind waits in FlowWorker.2.kt")
            else -> {
                val veltaVelFlow = arg2 as ScreenStateStore
                // The list is held in a Ref so that the onSuccess lambda of safeApiCall can
                // replace it and the loop can then read it.
                val categoryState = Ref.ObjectRef<List<Long>?>()
                categoryState.element = (veltaVelFlow.analytics.fetchState() as DeliveryInfo?)?.shippingIds
                // Counts failed reloads. A reload that yields ids skips both the increment and the
                // delay.
                var i = 0
                // Reloads the shipping ids up to three times, waiting five seconds between attempts.
                while (true) {
                    // After three failed reloads, each followed by a five-second delay, the loop
                    // gives up after about 15 seconds of waiting.
                    if (!categoryState.element.isNullOrEmpty() || i >= 3) {
                        if (!categoryState.element.isNullOrEmpty()) {
                            // Ids are sent as decimal strings, so [12, 7] becomes ["12", "7"].
                            val resp = veltaVelFlow.stateSource.loadWaybillPdf(categoryState.element!!.map { it.toString() })
                            // An empty document string counts as a failure, just like a result
                            // that is not a success.
                            if (resp is SuccessResult && (resp.value as CharSequence).length > 0) {
                                veltaVelFlow.updateState { copy(pendingValue = resp.value as String) }
                            } else {
                                UiHelper.showMessage(
                                    message = Level2.FailedToLoadDocument,
                                    icon = ClaimsCategory.WARNING,
                                    variant = Variant.DANGER,
                                    duration = TimeoutLevel.LONG
                                )
                            }
                        } else {
                            // Reached only when three reloads still left the id list null or
                            // empty.
                            UiHelper.showMessage(
                                message = Level2.FailedToLoadDocument,
                                icon = ClaimsCategory.WARNING,
                                variant = Variant.DANGER,
                                duration = TimeoutLevel.LONG
                            )
                        }
                        return
                    }
                    // onError keeps the previous list, so a failed call counts as an empty reload.
                    // A success whose value is null sets the ids to null.
                    Closeables.safeApiCall<SuccessResult>(SuspendActionContinuation(veltaVelFlow, 15), onSuccess = { categoryState.element = it?.value as List<Long>? }, onError = {})
                    if (!categoryState.element.isNullOrEmpty()) continue
                    i++
                    CoroutineLauncher.delay(5000L)
                }
            }
        }
    }
}
