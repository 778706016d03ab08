/*
 * Pairs window bounds with a display density, giving value equality and conversion from and to an
 * Android Rect.
 */
package app.window.metrics

import android.graphics.Rect
import bounds.WindowBounds

/**
 * Metrics about a window, such as the size of the [bounds] and the [density] of the
 * associated display.
 */
class WindowMetrics(val bounds: WindowBounds, val density: Float) {
    internal constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)

    /**
     * Builds a new Rect from the bounds' four edges on every call.
     */
    internal fun toRect(): Rect {
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Equal only when runtime classes match and both bounds and density are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    /**
     * Mixes the bounds hash and density hash with a 31 multiplier, covering the same fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
