/*
 * Turns an animated angle by half a turn over 185 ms with fast-out-linear-in easing, then snaps it
 * back below 360 degrees.
 */
package app.ui7

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

class HeadingAnimation(
    val kind: Int,
    val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        val targetAngle = animatable.value + 180f
        animatable.animateTo(targetAngle, tween(durationMillis = 185, easing = FastOutLinearInEasing))
        // Wrap back by a full turn once a full turn is reached
        if (targetAngle >= 360f) {
            // From 270 the target is 450, which snaps to 90, the same heading.
            animatable.snapTo(targetAngle % 360f)
        }
    }
}
