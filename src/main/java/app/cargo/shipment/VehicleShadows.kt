/*
 * Adds theme-colored shadows to a modifier: withPadding casts an elevation shadow tinted by the
 * theme's shadowColor, and withBorder draws a fixed soft drop shadow, then clips to the shape.
 */
package app.cargo.shipment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.platform.ThemeSetup

@Composable
fun withPadding(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    borderSize: Float = 4f
): Modifier {
    val color = ThemeSetup.tokenB.current.shadowColor

    // borderSize is read as dp, so the default 4 gives a 4.dp elevation.
    return modifier.shadow(
        elevation = borderSize.dp,
        shape = shape,
        spotColor = color
    )
}

@Composable
fun withBorder(
    modifier: Modifier,
    shape: Shape
): Modifier {
    val color = ThemeSetup.tokenB.current.dropShadowColor
    // An unspecified theme color falls back to black
    val shadow = Shadow(
        radius = 24.dp,
        spread = 0.dp,
        offset = DpOffset(0.dp, 4.dp),
        color = color.takeOrElse { Color.Black },
        alpha = 1f
    )

    // The shadow comes before the clip, so the clip cuts what follows but not the shadow outside
    // the shape.
    return modifier.dropShadow(shape, shadow).clip(shape)
}
