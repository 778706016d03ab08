/*
 * Wraps a brush and an alpha as a Modifier2 that exposes the brush unchanged and always reports an
 * unspecified intrinsic size. Equality and hashing both use the two fields.
 */
package ui.brush

import app.draw.BrushValue
import graphics.ColorValue
import app.draw.DrawScopeType
import app.ui.modifier.Modifier2

internal class BrushStyle(
    val value: BrushValue,
    override val alpha: Float
) : Modifier2 {

    override val intrinsicSize: Long
        get() = ColorValue.Unspecified

    override val brush: DrawScopeType
        get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String =
        "BrushStyle(value=$value, alpha=$alpha)"
}
