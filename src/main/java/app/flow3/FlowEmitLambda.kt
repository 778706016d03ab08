/*
 * A hand-built coroutine state machine for a suspend function that emits one array to a flow
 * collector. Each invoke builds a fresh instance, stores the collector and array in its fields and
 * runs invokeSuspend. That step clears the fields, sets label to 1 and starts the emit with the
 * instance as its continuation. A suspended emit returns COROUTINE_SUSPENDED and later resumes the
 * same instance at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow3

import app.errors.Errors
import app.support.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlowEmitLambda(
    arity: Int,
    continuation: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(arity, continuation), Function3<FlowCollector<Array<Any?>?>, Array<Any?>?, Continuation<Any?>, Any?> {
    /**
     * The label is 0 until the emit is started and 1 afterwards; invokeSuspend rejects any other
     * value.
     */
    var label = 0
    var collector: FlowCollector<Array<Any?>?>? = null
    var values: Array<Any?>? = null

    override fun invoke(
        collector: FlowCollector<Array<Any?>?>,
        values: Array<Any?>?,
        continuation: Continuation<Any?>,
    ): Any? {
        // Variants 0..13 are carried over; any other value becomes 14.
        val lambda = FlowEmitLambda(3, continuation, if (variant in 0..13) variant else 14)
        lambda.collector = collector
        lambda.values = values
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                AppUtils.throwIfFailed(result)
                val collector = this.collector
                val values = this.values
                // The fields are cleared before the emit, so the instance keeps no reference to
                // the collector or array while suspended.
                this.collector = null
                this.values = null
                label = 1
                // Emits with this lambda as the continuation, so a suspended emit resumes here with label 1.
                val emitCall: suspend () -> Unit = { collector!!.emit(values) }
                @Suppress("UNCHECKED_CAST")
                if (emitCall.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == suspended) {
                    return suspended
                }
            }
            1 -> AppUtils.throwIfFailed(result)
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Unit is returned both when the emit finishes at once and when it resumes at label 1.
        return Unit
    }
}
