/*
 * Runs two FavoriteRoutesViewModel coroutine bodies, chosen by caseIndex. Case 0 awaits
 * host.updateFavoritesState. Any other index turns the favoritesStorage config into a flow, wraps
 * it and collects it with a ProductListState bound to host. label records whether the body has
 * started. The first call sets it to 1 before the suspending call, so a later resume only rethrows
 * a failure in result and returns Unit. create copies host and caseIndex into a fresh instance,
 * and invoke creates one and starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites

import app.courier.data.IndexedFlow
import app.store2.ConfigStore
import app.store2.StoreUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class RouteStateSuspendLambda(
    val host: FavoriteRoutesViewModel,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    // 0 before the first run, 1 once resumed after suspending
    var label: Int = 0

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RouteStateSuspendLambda(host, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>
    }

    override fun invoke(obj: CoroutineScope, obj2: Continuation<Any?>): Any? {
        return (create(obj, obj2) as RouteStateSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var out: Any? = Unit
        when (caseIndex) {
            0 -> {
                // A nonzero label means this call is a resume after suspension, not the first
                // start.
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        // Only 0 and 1 are ever assigned to label, so any other value ends in this
                        // exception.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    // label is set before the call. If the call suspends and is later resumed, the
                    // label 1 path runs instead of calling updateFavoritesState again.
                    label = 1
                    // Returning COROUTINE_SUSPENDED tells the caller the coroutine has paused.
                    // Otherwise out stays Unit and the body is finished.
                    if (host.updateFavoritesState(this) == suspended) {
                        out = suspended
                    }
                }
                return out
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    // source.value must be a ConfigStore, or this line throws ClassCastException
                    // before label changes.
                    val j = StoreUtils.asFlow(host.favoritesStorage.source.value as ConfigStore)
                    val x = ls.o_2.n(IndexedFlow(j, 3), 1)
                    val collector = ProductListState(0, host)
                    label = 1
                    // Values reach the collector one by one. This body finishes with Unit only
                    // when collect returns, and returns the suspend marker while collect is
                    // paused.
                    if (x.collect(collector, this) == suspended) {
                        out = suspended
                    }
                }
                return out
            }
        }
    }
}
