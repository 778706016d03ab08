/*
 * Runs source.load as a coroutine body with two states: label 0 starts the load and label 1
 * handles the resume after it suspended. invoke builds a fresh copy through create and starts it
 * with a success result, so each call runs load from the start.
 */
package app.ui7

import app.support.AppUtils
import app.ui.PageSource
import app.util.Logger2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class PageSourceLambda(
    val source: PageSource,
    completion: Continuation<Any?>?,
    val index: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Indices outside 0..14 all map to 15.
        @Suppress("UNCHECKED_CAST")
        return PageSourceLambda(source, completion as Continuation<Any?>, if (index in 0..14) index else 15)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope?, p2 as Continuation<*>) as PageSourceLambda)
        .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_SUSPENDED = COROUTINE_SUSPENDED
        if (label == 0) {
            AppUtils.throwIfFailed(result)
            // Set before calling load so that, if load suspends, the later resume lands in the
            // label-1 branch.
            label = 1
            if (source.load(this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED
            }
        } else {
            // Any other label means resume came without a prior start, so it is logged and null is
            // returned.
            if (label != 1) {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            AppUtils.throwIfFailed(result)
        }
        return Unit
    }
}
