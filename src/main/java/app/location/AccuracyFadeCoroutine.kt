/*
 * Animates a float Animatable to a target value inside a coroutine, using a spring when the
 * captured render mode differs from the mode held in a MutableState, and a one-second tween
 * otherwise. create copies the captured values into a fresh instance tied to the caller's
 * completion, and invoke runs that instance. invokeSuspend is a two-step state machine on label: 0
 * starts the animation and 1 is its resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.location

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Kind 1 waits in AccuracyFadeCoroutine.2.kt.
class AccuracyFadeCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Any label other than 0 or 1 makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    // 0 animates towards targetValue depending on the render mode, 1 animates from 0 to targetValue.
    @JvmField
    val kind: Int

    @JvmField
    val targetValue: Float

    @JvmField
    val animation: Any?

    @JvmField
    val state: Any?

    @JvmField
    var receiver: Any? = null

    constructor(
        renderMode: RenderMode,
        animatable: Animatable<Float, AnimationVector1D>,
        targetValue: Float,
        state: MutableState<*>,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 0
        receiver = renderMode
        animation = animatable
        this.targetValue = targetValue
        this.state = state
    }

    /**
     * Each launch gets a new instance whose label starts at 0; kinds other than 0 throw.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val renderMode = receiver as RenderMode
                val animatable = animation as Animatable<Float, AnimationVector1D>
                val mutableState = state as MutableState<*>
                return AccuracyFadeCoroutine(renderMode, animatable, targetValue, mutableState, completion) as Continuation<Unit>
            }
            else ->
                throw IllegalStateException("AccuracyFadeCoroutine kind $kind waits in AccuracyFadeCoroutine.2.kt")
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            else -> return (create(value as CoroutineScope, continuation as Continuation<*>) as AccuracyFadeCoroutine)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        when (kind) {
            else -> {
                val suspended = COROUTINE_SUSPENDED
                // A nonzero label means animateTo has resumed this coroutine; getOrThrow rethrows
                // a failed or cancelled animation.
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val renderMode = receiver as RenderMode
                    val currentMode = (state as MutableState<*>).value as RenderMode?
                    val animationSpec: AnimationSpec<Float> = if (renderMode != currentMode) {
                        spring()
                    } else {
                        tween(1000, 0, FastOutLinearInEasing)
                    }
                    // Set before launching so that the resumption from animateTo takes the label 1
                    // branch instead of starting the animation again.
                    label = 1
                    val animatable = animation as Animatable<Float, AnimationVector1D>
                    val animate: suspend () -> Any = { animatable.animateTo(targetValue, animationSpec) }
                    // Runs the lambda with this object as its completion; if animateTo suspends,
                    // COROUTINE_SUSPENDED goes back to the caller, otherwise Unit is returned at
                    // once.
                    if (animate.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
