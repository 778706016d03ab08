package app.graphics

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Java entry to the clip and shadow modifiers of androidx.compose.ui.draw under the names the
 * decompiled violation report sections call (app/ui7/ReportSections): dp as floats, colours as
 * packed longs, and a trailing `mask`, the `$default` bit set of the Kotlin call (bit 3: the
 * ambient colour, bit 4: the spot colour left at their defaults).
 * Also foundation's border with its default shape, for the Java screen code (app/ui/screens MultiSlotContent).
 */
object Brushes {
    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            shape,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else androidx.compose.ui.graphics.Color(ambientColor.toULong()),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else androidx.compose.ui.graphics.Color(spotColor.toULong()),
        )

    @JvmStatic
    fun border(modifier: Modifier, stroke: BorderStroke): Modifier = modifier.border(stroke, RectangleShape)
}
