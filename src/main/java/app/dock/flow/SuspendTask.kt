/*
 * Makes one coroutine lambda class serve many suspend blocks, picking the block by caseIndex.
 * invoke has create build a fresh task with the same index, or the score form when the index is
 * outside 0..28, with the argument in scope, then runs invokeSuspend on it. Only index 13 has a
 * body: it collects an indexed event flow into a produce-state scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.dock.flow

import androidx.compose.runtime.ProduceStateScope
import app.location.LocationComposablesKt
import app.location.StateCollector
import app.support.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.withIndex

// Index 13 (the map location layer's camera events) builds; the other indexes, the score task's
// too, are in SuspendTask.2.kt, out of the build.
class SuspendTask : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    var scope: Any? = null
    private var label: Int = 0
    /**
     * Set once per instance; 0..28 pick a block, any other value marks the score task.
     */
    val caseIndex: Int
    var score: Int = 0

    // Builds the task that copies the view state with the given score.
    constructor(score: Int, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 29
        this.score = score
    }

    constructor(arity: Int, completion: Continuation<Any?>?, caseIndex: Int) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    override fun invoke(p1: Any?, continuation: Continuation<Any?>): Any? =
        (create(p1, continuation) as SuspendTask).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> =
        (if (caseIndex in 0..28) SuspendTask(2, completion as Continuation<Any?>, caseIndex)
        else SuspendTask(score, completion as Continuation<Any?>)).also {
            it.scope = value
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        AppUtils.throwIfFailed(result)
        when (caseIndex) {
            13 -> {
                // Label 1 means the collection has started; a resume after it ends completes with
                // Unit.
                if (label == 1) return Unit
                val scope = scope as ProduceStateScope<Any?>
                val collector = StateCollector(scope, 0)
                val collect: suspend () -> Unit = { LocationComposablesKt.eventFlow.withIndex().collect(collector) }
                label = 1
                // With this task as continuation, a suspension returns COROUTINE_SUSPENDED to the
                // caller and the later resume re-enters at label 1.
                val outcome = collect.startCoroutineUninterceptedOrReturn(this)
                return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }

            else -> throw IllegalStateException("SuspendTask index $caseIndex is in SuspendTask.2.kt, out of the build")
        }
    }
}
