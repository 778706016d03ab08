/*
 * Carries two optional brush states into a LabelImages holder. Create builds a new holder, and
 * update rewrites an existing one with the same fixed alpha and brushes. Equality and hashing
 * depend only on the two state objects.
 */
package app.ui3

import app.binding.BindingBase
import androidx.compose.runtime.State
import filters.Holder

internal class BrushPairElement(
    val firstBrush: State<Brush?>?,
    val secondBrush: State<Brush?>?,
) : BindingBase() {
    override fun create(): Holder = LabelImages().apply {
        alpha = 1f
        firstBrush = this@BrushPairElement.firstBrush
        secondBrush = this@BrushPairElement.secondBrush
    }

    override fun update(node: Holder) {
        (node as LabelImages).apply {
            alpha = 1f
            firstBrush = this@BrushPairElement.firstBrush
            secondBrush = this@BrushPairElement.secondBrush
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushPairElement) return false

        if (firstBrush != other.firstBrush) return false
        if (secondBrush != other.secondBrush) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstBrush?.hashCode() ?: 0
        result = 31 * result + (secondBrush?.hashCode() ?: 0)
        // Mixes in the constant alpha, which equals never needs to compare.
        result = 31 * result + 1f.hashCode()
        return result
    }
}
