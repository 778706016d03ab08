/*
 * Describes a thumb's configuration: its interaction source, its checked state and its animation
 * spec. create builds a fresh node from these, and update copies them onto an existing node.
 * Initial offset and size start as NaN, meaning unknown, and a node gets its animatables only
 * after those values become real numbers. equals and hashCode use the same three fields, so equal
 * elements hash the same.
 */
package app.ui

import app.animation.AnimatableFactory
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import filters.Holder
import app.runtime.HashHelpers
import app.ui.common.BindingBase
import app.coroutine5.LayoutUtils

internal class ThumbElement(
    val interactionSource: InteractionSource,
    val checked: Boolean,
    val animationSpec: AnimationSpec
) : BindingBase() {
    /**
     * The node starts without animatables; update adds them once the initial values are no longer
     * NaN.
     */
    override fun create(): Holder {
        val node = MutableNode()
        node.interactionSource = this.interactionSource
        node.checked = this.checked
        node.animationSpec = this.animationSpec
        node.initialOffset = Float.NaN
        node.initialSize = Float.NaN
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ThumbElement) {
                if (this.interactionSource == other.interactionSource &&
                    this.checked == other.checked &&
                    this.animationSpec == other.animationSpec
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Layout is invalidated only when the checked state actually changes. Invalidating before the
     * assignment lets the comparison see the old value.
     */
    override fun update(ref: Holder) {
        val node = ref as MutableNode
        node.interactionSource = this.interactionSource
        if (node.checked != this.checked) {
            LayoutUtils.invalidateLayout(node)
        }

        node.checked = this.checked
        node.animationSpec = this.animationSpec
        // Animatables are created lazily once an initial value is known
        if (node.sizeAnimatable == null && !node.initialSize.isNaN()) {
            node.sizeAnimatable = AnimatableFactory.create(node.initialSize)
        }

        // Each animatable is created at most once, because the null check skips nodes that already
        // have one.
        if (node.offsetAnimatable == null && !node.initialOffset.isNaN()) {
            node.offsetAnimatable = AnimatableFactory.create(node.initialOffset)
        }
    }

    override fun hashCode(): Int {
        // Combines the source's hash times 31 with the checked flag, then adds the spec's hash.
        val result = HashHelpers.combine(this.interactionSource.hashCode() * 31, 31, this.checked)
        return this.animationSpec.hashCode() + result
    }

    override fun toString(): String {
        return (("ThumbElement(" + "interactionSource=") + this.interactionSource + ", " + "checked=" + this.checked + ", "
        ) + "animationSpec=" + this.animationSpec + ')'
    }
}
