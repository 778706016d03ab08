/*
 * Suspend block that runs one of four animation paths, selected by kind, inside a coroutine scope.
 * Kind 0 seeks a value owner, and kind 1 settles a float state either back to zero or onto a
 * target. Kind 2 runs a frame step on a SeekController every frame while the scope is active. Any
 * other kind animates a holder's animatable. The fields value, subject and argument mean different
 * things for each kind.
 */
package app.core2

import app.callbacks.StateValueSetter
import kotlinx.coroutines.CoroutineScope
import app.coroutines.isActive
import app.gestures.floatValue
import app.holder.AnimatableHolder
import androidx.compose.runtime.MutableState
import app.state.frameClockOf
import app.tasks.ui.MetadataEntry
import app.util.AnimSpec
import app.map3.SeekController
import app.util.ValueAnimatable
import app.util.ValueOwner
import app.util.animateValue
import app.util.frameDurationScale
import app.util.springSpec
import app.util.tweenSpec
import kotlin.coroutines.coroutineContext

/**
 * Runs one of four animation blocks, selected by [kind].
 */
class ProgressAnimator : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val value: Float
    val subject: Any?
    val argument: Any?

    constructor(value: Float, onSettled: () -> Unit, offset: MutableState<Float>) {
        kind = 1
        this.value = value
        subject = onSettled
        argument = offset
    }

    /**
     * The caller chooses kind, so types must match invoke's casts: ValueOwner and MetadataEntry
     * for 0, AnimatableHolder and AnimSpec for 3 or more.
     */
    constructor(subject: Any?, value: Float, argument: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.value = value
        this.argument = argument
    }

    constructor(transition: SeekController) {
        kind = 2
        value = 0f
        subject = null
        argument = transition
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (subject as ValueOwner).seekTo(value, argument as MetadataEntry)
            1 -> {
                val offset = argument as MutableState<Float>
                // Below 85% of the target the value springs back to zero, otherwise it finishes and notifies
                if (!(floatValue(offset) > value * 0.85f)) {
                    animateValue(offset.value, 0f, animationSpec = springSpec(), block = StateValueSetter(offset, 5))
                } else {
                    animateValue(offset.value, value, animationSpec = tweenSpec(150), block = StateValueSetter(offset, 4))
                    (subject as () -> Unit)()
                }
            }
            2 -> {
                val durationScale = frameDurationScale(scope.coroutineContext)
                // Each pass waits for one frame and runs FrameStep with the duration scale, until
                // the scope is cancelled.
                while (scope.isActive) {
                    frameClockOf(coroutineContext).withFrame(FrameStep(durationScale, 1, argument as SeekController))
                }
            }
            else -> {
                val animatable = (subject as AnimatableHolder).animatable as ValueAnimatable
                animatable.animateTo(value, argument as AnimSpec)
            }
        }
    }
}
