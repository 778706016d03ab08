/*
 * A composable lambda that draws one day number in a fixed-size centered cell. Its text color
 * comes from the selected, in-range, today and enabled flags. The color change animates, except
 * for days inside a range. The Text's own semantics are cleared, so no accessibility text comes
 * from this node.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import tokens.DateTokens
import tokens.MotionKey

class TextLambda(
    private val text: String,
    private val colors: PickerColors,
    private val isToday: Boolean,
    private val isSelected: Boolean,
    private val isInRange: Boolean,
    private val isEnabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // `requiredSize` forces the cell to the token width and height, even when the parent's
        // constraints are tighter or looser.
        Box(
            Modifier.requiredSize(DateTokens.ContainerWidth, DateTokens.ContainerHeight),
            contentAlignment = Alignment.Center,
        ) {
            val textModifier = Modifier.clearAndSetSemantics { }
            // Checks run in priority order: selected, then in range, then today, then plain. For
            // example, a day that is selected, in range and enabled gets `selectedDayColor`. A day
            // that is in range but disabled gets `disabledDayColor`. A day that is today but
            // disabled falls through to `disabledDayColor`.
            val textColor = when {
                isSelected && isEnabled -> colors.selectedDayColor
                isSelected && !isEnabled -> colors.disabledSelectedDayColor
                isInRange && isEnabled -> colors.rangeDayColor
                isInRange && !isEnabled -> colors.disabledDayColor
                isToday && isEnabled -> colors.todayColor
                isEnabled -> colors.dayColor
                else -> colors.disabledDayColor
            }
            // Days inside a range switch color at once; all others animate the change.
            val color: State<Color> = if (isInRange) {
                // `rememberUpdatedState` returns the new color on the same frame, with no
                // transition.
                rememberUpdatedState(textColor)
            } else {
                // The transition uses the default-effects motion spec. The color moves toward the
                // target over time, not in one frame.
                animateColorAsState(textColor, motionSpec(MotionKey.DefaultEffects))
            }
            Text(
                text = text,
                modifier = textModifier,
                color = color.value,
                textAlign = TextAlign.Center,
            )
        }
    }
}
