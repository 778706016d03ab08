/*
 * Holds the saved state of a suspended collect call on a CombinedFlowSource; invokeSuspend stores
 * the result, sets the top bit of label, and calls flow.collect again with this same object.
 */
package app.account.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation(
    @JvmField val flow: CombinedFlowSource,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var upstream: CombinedFlowSource? = null
    @JvmField var stateHolder: FlowCollector? = null
    @JvmField var collectorState: kotlin.jvm.internal.z_2? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
