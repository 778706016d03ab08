/*
 * Carries the suspension state of Awaiter.launchJob. invokeSuspend stores the resumed value, sets
 * the sign bit of resumeLabel and calls launchJob again with this object, which lets it continue
 * from the saved label.
 */
package lifecycle

import app.delivery.util.Awaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspend function Awaiter.launchJob
internal class LifecycleJobContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var resumeLabel = 0
    lateinit var coroutineScope: androidx.lifecycle.q_2
    var result: Any? = null
    lateinit var jobRef: kotlin.jvm.internal.z_2

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return Awaiter.launchJob(null, this)
    }
}
