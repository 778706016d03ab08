/*
 * Chooses the content transition for a navigation entry, in the order predictive back, then pop,
 * then forward. In each case, a function stored in the entry's metadata under a fixed key can
 * override the spec passed in. A metadata value of another type, or one that returns null, falls
 * back to the passed-in spec.
 */
package app.core2

import app.tasks.ui.MetadataEntry
import androidx.compose.animation.AnimatedContentTransitionScope
import app.transition.ScaledPoint

class TransitionSpecSelector(
    val isPredictive: Boolean,
    val entry: MetadataEntry,
    val swipeEdge: Int,
    val predictiveSpec: (AnimatedContentTransitionScope<Any?>, Int) -> ScaledPoint,
    val isPop: Boolean,
    val popSpec: (AnimatedContentTransitionScope<Any?>) -> ScaledPoint,
    val defaultSpec: (AnimatedContentTransitionScope<Any?>) -> ScaledPoint,
) : (AnimatedContentTransitionScope<Any?>) -> ScaledPoint {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ScaledPoint {
        return when {
            // isPredictive is checked before isPop, so when both are true the pop spec is never
            // used.
            isPredictive -> {
                val customSpec = entry.metadata["predictivePopTransitionSpec"]
                    as? ((AnimatedContentTransitionScope<Any?>, Int) -> ScaledPoint?)
                // The swipe edge is forwarded to both the custom and the default predictive spec.
                customSpec?.let { it(scope, swipeEdge) }
                    ?: predictiveSpec(scope, swipeEdge)
            }
            isPop -> {
                val customSpec = entry.metadata["popTransitionSpec"] as? ((AnimatedContentTransitionScope<Any?>) -> ScaledPoint?)
                customSpec?.invoke(scope) ?: popSpec(scope)
            }
            else -> {
                val customSpec = entry.metadata["transitionSpec"] as? ((AnimatedContentTransitionScope<Any?>) -> ScaledPoint?)
                customSpec?.invoke(scope) ?: defaultSpec(scope)
            }
        }
    }
}
