/*
 * Shows two popup toasts drawn over the current window: a bottom-centered pill with text only, and
 * a top-anchored bar that pairs text with an action button. Both take their colors and text styles
 * from LocalWBColors and LocalWBTypography. Neither has a timer or a dismiss step, so a toast
 * stays on screen for as long as the caller keeps it in composition.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * The popup is anchored at bottom center with a zero offset, so the caller's modifier plus an
 * extra bottom padding of offset32 alone lift the pill off the window edge.
 */
@Composable
fun WBToast(
    modifier: Modifier = Modifier,
    text: String
) {
    Popup(
        alignment = Alignment.BottomCenter,
        offset = IntOffset(0, 0)
    ) {
        Surface(
            modifier = modifier.padding(
                start = 0.dp,
                end = 0.dp,
                top = 0.dp,
                bottom = WBDimensions.offset32
            ),
            shape = RoundedCornerShape(32.dp),
            color = LocalWBColors.current.bg.ashToCoal
        ) {
            // The 8.dp padding sets the gap between the text and the pill's rounded border.
            WBText(
                text = text,
                modifier = Modifier.padding(8.dp),
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.horse
            )
        }
    }
}

/**
 * The popup is anchored at top center; the 72.dp top padding pushes the bar down from the top
 * edge, and offset16 on each side insets it from the screen sides.
 */
@Composable
fun WBToastWithAction(
    modifier: Modifier = Modifier,
    text: String,
    actionTitle: String,
    onAction: () -> Unit
) {
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(0, 0)
    ) {
        Surface(
            modifier = modifier.padding(
                start = WBDimensions.offset16,
                end = WBDimensions.offset16,
                top = 72.dp,
                bottom = 0.dp
            ),
            shape = RoundedCornerShape(20.dp),
            color = LocalWBColors.current.snackBar.bg
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = WBDimensions.offset16, vertical = WBDimensions.offset12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), the text takes whatever width the button leaves, so long text
                // wraps instead of pushing the button out of the row.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(end = WBDimensions.offset16)
                        .weight(1f),
                    color = LocalWBColors.current.snackBar.text,
                    style = LocalWBTypography.current.horse
                )
                // Only the container color of the default button colors is replaced, and elevation
                // is null. The toast does not close itself, so each tap just calls onAction.
                Button(
                    onClick = onAction,
                    modifier = Modifier
                        .height(WBButtonHeight.SMALL.height),
                    shape = RoundedCornerShape(WBDimensions.round12),
                    colors = ButtonDefaults.buttonColors().copy(containerColor = LocalWBColors.current.snackBar.button.bg),
                    elevation = null,
                    contentPadding = PaddingValues(
                        horizontal = WBDimensions.offset16,
                        vertical = WBDimensions.offset8
                    )
                ) {
                    Text(
                        text = actionTitle,
                        color = LocalWBColors.current.snackBar.button.text,
                        style = LocalWBTypography.current.buffalo
                    )
                }
            }
        }
    }
}
