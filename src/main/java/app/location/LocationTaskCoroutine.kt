/*
 * Runs one of two short setup steps on a coroutine, chosen by kind: kind 0 installs or clears the
 * location engine on a LocationComponent, and kind 3 publishes a route list into a MutableState.
 * Each constructor sets its kind and packs its arguments into value0, value1 and flag. create
 * rebuilds the same kind with a new completion, and invoke runs that copy. Neither body suspends,
 * so the work is done within the invoke call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.location

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.location.LocationComponent

class LocationTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects which coroutine body runs.
    @JvmField
    val kind: Int

    /**
     * For kind 0, true means the engine is cleared; for kind 3, true means the routes are written.
     */
    @JvmField
    val flag: Boolean

    /**
     * Second captured argument: the engine source for kind 0, the target state for kind 3.
     */
    @JvmField
    val value1: Any?

    @JvmField
    var value0: Any? = null

    constructor(
        component: LocationComponent,
        flag: Boolean,
        source: WbLocationEngine,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 0
        value0 = component
        this.flag = flag
        value1 = source
    }

    constructor(flag: Boolean, routes: List<*>, state: MutableState<Any?>, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 3
        this.flag = flag
        value0 = routes
        value1 = state
    }

    /**
     * Any kind other than 0 or 3 throws, as do invoke and invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val component = value0 as LocationComponent
                val source = value1 as WbLocationEngine
                return LocationTaskCoroutine(component, flag, source, completion) as Continuation<Unit>
            }
            3 -> {
                val routes = value0 as List<*>
                val state = value1 as MutableState<Any?>
                return LocationTaskCoroutine(flag, routes, state, completion) as Continuation<Unit>
            }
            else ->
                throw IllegalStateException("LocationTaskCoroutine kind $kind waits in LocationTaskCoroutine.2.kt")
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> {
                // The body's return value is dropped and Unit is returned, which holds because
                // neither body can suspend.
                val coroutine = create(value as CoroutineScope, continuation as Continuation<*>) as LocationTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                return Unit
            }
            3 -> {
                val coroutine = create(value as CoroutineScope, continuation as Continuation<*>) as LocationTaskCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else ->
                throw IllegalStateException("LocationTaskCoroutine kind $kind waits in LocationTaskCoroutine.2.kt")
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var engine: LocationEngineAdapter? = null
        var staffName: String? = null
        when (kind) {
            0 -> {
                result.throwOnFailure()
                val locationComponent = value0 as LocationComponent
                // Example: flag false wraps the source in a LocationEngineAdapter with 0 as its
                // second argument; flag true leaves engine null, and null is what gets passed to
                // setLocationEngine.
                if (!flag) {
                    engine = LocationEngineAdapter(value1 as WbLocationEngine, 0)
                }
                locationComponent.setLocationEngine(engine)
                return Unit
            }
            3 -> {
                result.throwOnFailure()
                // When flag is false, the state keeps its old value.
                if (flag) {
                    (value1 as MutableState<Any?>).value = value0 as List<*>
                }
                return Unit
            }
            else ->
                throw IllegalStateException("LocationTaskCoroutine kind $kind waits in LocationTaskCoroutine.2.kt")
        }
    }
}
