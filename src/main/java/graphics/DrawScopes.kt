package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Java entry to the DrawScope members whose JVM names are mangled because they take or give
 * Color, Offset, Size or StrokeCap (getSize-NH-jbRc, drawArc-yD3GUKo, the Stroke constructor).
 * Colors, offsets and sizes are the packed longs the decompiled Java code holds.
 */
object DrawScopes {
    /** A stroke [width] px wide with the given StrokeCap value (0 butt, 1 round, 2 square). */
    @JvmStatic
    fun stroke(width: Float, cap: Int): Stroke = Stroke(width = width, cap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    })

    /** The packed size of the drawing area. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** [dp] in px at [density]. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** drawArc; bit 6 of [mask] (the Kotlin call's default bits) leaves alpha at 1. */
    @JvmStatic
    fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, mask: Int) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter, Offset(topLeft), Size(size), if (mask and 64 != 0) 1f else alpha, style)

    /** drawCircle(color, radius, style) about the centre of the drawing area. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, style: DrawStyle) =
        scope.drawCircle(Color(color.toULong()), radius, style = style)
}
