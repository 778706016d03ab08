/*
 * Moves an animatable dimension toward a target value. When spring animation is off, it jumps
 * there at once. Otherwise it hands both interactions to ElevationAnimator.
 */
package app.ui

import app.animation.AnimatableValue
import app.interaction.FocusEvent
import app.interaction.HoverEvent
import androidx.compose.foundation.interaction.Interaction
import app.interaction.PressEvent
import app.material.ElevationAnimator
import androidx.annotation.Dimension
import kotlinx.coroutines.CoroutineScope

class ThumbAnimationCoroutine(
    val animatable: AnimatableValue,
    val targetValue: Dimension,
    val useSpring: Boolean,
    val targetInteraction: Interaction?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = animatable.valueState.value as Dimension
        // When the value already equals the target, nothing happens.
        if (current != targetValue) {
            if (!useSpring) {
                // Without spring animation, the value jumps straight to the target.
                animatable.snapTo(targetValue)
            } else {
                // The interaction to animate from is derived from the current value
                val previous = animatable.valueState.value as Dimension
                val fromInteraction: Interaction? = if (previous == Dimension(0.0f)) PressEvent(0L)
                else if (previous == Dimension(0.0f)) HoverEvent()
                else if (previous == Dimension(0.0f)) FocusEvent() else null
                // Animates toward the target using the derived starting interaction and the target
                // interaction passed in.
                ElevationAnimator.animate(
                    this.animatable,
                    this.targetValue,
                    fromInteraction,
                    this.targetInteraction
                )
            }
        }
    }
}
