/*
 * A composable lambda that draws a selectable surface around `content`. The given modifier is
 * extended with `MinimumInteractiveModifier`, then with the surface drawing (shape, a background
 * from `color` at `tonalElevation`, the border and a shadow in pixels), then with selection
 * handling, then with child semantics. The content sits in a `Box` aligned top-start. Because
 * minimum constraints are passed down, the content is never measured smaller than the surface's
 * minimum size.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import calendar.childSemantics

class SurfaceLambda(
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Color,
    private val tonalElevation: Dp,
    private val border: BorderStroke?,
    private val selected: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val shadowElevation: Dp,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val interactiveModifier = modifier.then(MinimumInteractiveModifier)
        val backgroundColor = surfaceColorAtElevation(color, tonalElevation)
        // The shadow elevation is converted from dp to pixels with the current density. For
        // example, 3.dp at density 2.0 gives 6f.
        val shadowPx = with(LocalDensity.current) { shadowElevation.toPx() }
        Box(
            interactiveModifier
                .surface(shape, backgroundColor, border, shadowPx)
                .selectable(selected, interactionSource, ripple(), enabled, null, onClick)
                .childSemantics(),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            content()
        }
    }
}
