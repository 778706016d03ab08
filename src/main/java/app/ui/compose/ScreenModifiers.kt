package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A whole screen's box: it fills the window on [color] (none: transparent). */
fun Modifier.screenContainer(color: Color = Color.Transparent): Modifier = fillMaxSize().background(color)

/** Keeps the content above the on-screen keyboard while it is shown. */
fun Modifier.imeAware(): Modifier = imePadding()

/** A soft shadow under [shape], drawn at [alpha] (0: none), the content not clipped. */
fun Modifier.softShadow(shape: Shape, alpha: Float = 1f): Modifier {
    val color = DefaultShadowColor.copy(alpha = alpha)
    return shadow(8.dp, shape, clip = false, ambientColor = color, spotColor = color)
}

/** A card: [color] under rounded corners of [radius], the content [padding] inside. Guess. */
fun Modifier.card(radius: Dp, color: Color, padding: Dp): Modifier =
    clip(RoundedCornerShape(radius)).background(color).padding(padding)

/** A header's shadow under its bottom edge while [visible] (the list under it scrolled). Guess. */
fun Modifier.headerDecoration(visible: Boolean): Modifier = if (visible) softShadow(RectangleShape) else this

/**
 * Draws the content [overlap] higher, under the bottom of what stands above it (a header with
 * rounded corners), taking that much less room. Guess: the content is not clipped.
 */
fun Modifier.overlapTop(overlap: Dp): Modifier = layout { measurable, constraints ->
    val shift = overlap.roundToPx()
    val placeable = measurable.measure(constraints)
    layout(placeable.width, (placeable.height - shift).coerceAtLeast(0)) { placeable.place(0, -shift) }
}
