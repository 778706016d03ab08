/*
 * Draws a rounded, 40 dp high chip on top of Material3 AssistChip. Its text, background and icon
 * colours come from the enabled and isActive parameters and from a pointer state kept here. A
 * pointerInput loop turns pointer events into ActiveState, and that state picks a background
 * colour that animates over 100 ms. The label's layout callback records overflow in state, and the
 * next composition adds a fade-out mask to the text. A counter badge and a close icon are added
 * only while the chip is active.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WBChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    enabled: Boolean = true,
    count: Int? = null,
    closable: Boolean = false,
    icon: WBImages? = null,
    iconColor: Color = LocalWBColors.current.chip.iconLine.default,
) {
    // Starts false, so the first frame draws the text without the mask. onTextLayout then sets it,
    // and the chip recomposes with the fade applied.
    val isTextOverflow = remember { mutableStateOf(false) }
    // Only the pointerInput loop below writes this, and it starts as Default.
    val state = remember { mutableStateOf(ActiveState.Default) }

    // Disabled wins over active, and active wins over hover. Pressed has no text colour of its
    // own, so it falls through to defaultOff. For example, hovering an active chip still gives
    // defaultOn.
    val textColor = when {
        !enabled -> LocalWBColors.current.chip.text.disable
        isActive -> LocalWBColors.current.chip.text.defaultOn
        state.value == ActiveState.Hover -> LocalWBColors.current.chip.text.hoverOff
        else -> LocalWBColors.current.chip.text.defaultOff
    }

    // This ignores enabled, because AssistChip draws disabledContainerColor when enabled is false.
    val backgroundTarget = when (state.value) {
        ActiveState.Default -> if (isActive) LocalWBColors.current.chip.bg.defaultOn else LocalWBColors.current.chip.bg.defaultOff
        ActiveState.Hover -> if (isActive) LocalWBColors.current.chip.bg.hoverOn else LocalWBColors.current.chip.bg.hoverOff
        ActiveState.Pressed -> if (isActive) LocalWBColors.current.chip.bg.pressingOn else LocalWBColors.current.chip.bg.pressingOff
    }

    AssistChip(
        onClick = onClick,
        label = {
            Text(
                text = label,
                modifier = Modifier
                    .widthIn(max = 120.dp)
                    .then(
                        when (isTextOverflow.value) {
                            // Offscreen compositing limits the DstIn blend to the text layer's own
                            // pixels, so the gradient does not cut into the chip behind the text.
                            // The text keeps full opacity up to 70% of its width and then fades to
                            // transparent. At the 120 dp maximum width, the last 36 dp fade out.
                            true ->
                                Modifier
                                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                                    .drawWithContent {
                                        // The glyphs must be drawn first, because DstIn multiplies
                                        // the alpha already drawn by the brush alpha.
                                        drawContent()
                                        drawRect(
                                            brush = Brush.horizontalGradient(0.7f to Color.White, 1f to Color.Transparent),
                                            blendMode = BlendMode.DstIn,
                                        )
                                    }

                            false -> Modifier
                        },
                    ),
                color = textColor,
                maxLines = 1,
                onTextLayout = {
                    isTextOverflow.value = it.hasVisualOverflow
                },
                style = LocalWBTypography.current.horse,
            )
        },
        modifier =
            modifier
                .padding(3.dp)
                .height(40.dp)
                .pointerInput(Unit) {
                    // The key is Unit, so this loop is started once and keeps running while the
                    // modifier stays attached. State changes do not restart it.
                    awaitPointerEventScope {
                        while (true) {
                            // Move is not listed, so moving the pointer inside the chip leaves the
                            // state as it is.
                            when (awaitPointerEvent().type) {
                                PointerEventType.Enter -> state.value = ActiveState.Hover
                                PointerEventType.Press -> state.value = ActiveState.Pressed
                                // A Release resets the state to Default even if the pointer is
                                // still over the chip. Hover returns only after another Enter
                                // event.
                                PointerEventType.Exit,
                                PointerEventType.Release,
                                PointerEventType.Scroll,
                                PointerEventType.Unknown,
                                -> state.value = ActiveState.Default
                            }
                        }
                    }
                },
        enabled = enabled,
        leadingIcon =
            icon?.let {
                {
                    // This is built only when icon is non-null. Otherwise leadingIcon is null and
                    // AssistChip leaves out the slot.
                    WBImageCompose(
                        image = it,
                        modifier = Modifier.size(WBDimensions.normalIcon),
                        // An unspecified colour (a country flag) draws the image in its own colours.
                        colorFilter = if (iconColor.isSpecified) ColorFilter.tint(iconColor) else null,
                    )
                }
            },
        trailingIcon =
            if (isActive && (closable || count != null)) {
                {
                    // The close icon is drawn whenever this row is. An active chip with a count
                    // therefore shows it even when closable is false.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (count != null) {
                            Text(
                                text =
                                    when {
                                        // The badge shows one or two characters for counts up to
                                        // 9. For example, 5 gives "5", 12 gives "9+", and a
                                        // negative value such as -1 prints as "-1".
                                        count <= 9 -> "$count"
                                        else -> "9+"
                                    },
                                color = LocalWBColors.current.chip.counter.text.default,
                                modifier =
                                    Modifier
                                        .size(18.dp)
                                        .background(LocalWBColors.current.chip.counter.bg.default, CircleShape),
                                maxLines = 1,
                                style = LocalWBTypography.current.puma.copy(textAlign = TextAlign.Center),
                            )
                            // The spacer sits only between the badge and the close icon, so a chip
                            // with only the close icon has no leading gap.
                            Spacer(modifier = Modifier.width(WBDimensions.offset8))
                        }
                        WBImageCompose(
                            image = WBImages.CLOSE,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(LocalWBColors.current.chip.closeIcon.default),
                        )
                    }
                }
            } else {
                // Null lets AssistChip drop the trailing slot and its spacing.
                null
            },
        shape = RoundedCornerShape(WBDimensions.round12),
        colors =
            AssistChipDefaults.assistChipColors(
                containerColor =
                    animateColorAsState(
                        targetValue = backgroundTarget,
                        animationSpec =
                            tween(
                                durationMillis = 100,
                                easing = FastOutLinearInEasing,
                            ),
                        label = label,
                    ).value,
                labelColor = textColor,
                leadingIconContentColor = iconColor,
                trailingIconContentColor = Color.Transparent,
                disabledContainerColor = LocalWBColors.current.chip.bg.disable,
                disabledLabelColor = LocalWBColors.current.chip.text.disable,
                disabledLeadingIconContentColor = LocalWBColors.current.chip.iconLine.disable,
                disabledTrailingIconContentColor = Color.Transparent,
            ),
        border =
            AssistChipDefaults.assistChipBorder(
                enabled = enabled,
                borderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                borderWidth = 0.dp,
            ),
        // отключаем ripple
        interactionSource =
            object : MutableInteractionSource {
                // The flow completes at once with no items, and emit and tryEmit discard what they
                // receive. AssistChip therefore never sees press or hover interactions, and visual
                // feedback comes only from the pointerInput state above.
                override val interactions: Flow<Interaction> = flow {}

                override suspend fun emit(interaction: Interaction) {}

                override fun tryEmit(interaction: Interaction) = false
            },
    )
}
