/*
 * Shows a modal dialog with a title, a scrollable message and two right-aligned text buttons,
 * built on WBBaseDialog. The user's choice reaches the caller through listener: true for the
 * positive button, false for the negative button or any dismissal handled by WBBaseDialog. Every
 * path calls both onDismiss and listener, so the caller can hide the dialog in onDismiss and act
 * on the boolean in listener.
 */
package ru.wb.quatalio.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonBackground
import ru.wb.quatalio.ui.components.buttons.WBButtonContent
import ru.wb.quatalio.ui.components.buttons.WBButtonStyle
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WBTwoButtonsDialog(
    title: String,
    message: String,
    cancelable: Boolean,
    negButtonText: String,
    posButtonText: String,
    onDismiss: () -> Unit,
    listener: (mainButtonClicked: Boolean) -> Unit,
) {
    // On a dismissal from the base dialog, listener(false) runs before onDismiss, while both
    // buttons call onDismiss first.
    WBBaseDialog(cancelable, {
        listener(false)
        onDismiss()
    }) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            WBText(
                text = title,
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.pig,
            )
            // weight with fill = false caps the message at the height left after the title and the
            // button row, without stretching short text. verticalScroll then scrolls a long
            // message inside that space, so the buttons stay visible.
            WBText(
                text = message,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.horse,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reports false, the same value as a dismissal, so the listener cannot tell this
                // press from the dialog being closed another way.
                WBButton(
                    onClick = {
                        onDismiss()
                        listener(false)
                    },
                    text = negButtonText,
                    background = WBButtonBackground.TRANSPARENT_PRIMARY,
                    content = WBButtonContent.TEXT,
                    style = WBButtonStyle.ULTRA_SMALL_8
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Declared last, so Arrangement.End puts it at the right edge; it is the only path
                // that reports true.
                WBButton(
                    onClick = {
                        onDismiss()
                        listener(true)
                    },
                    text = posButtonText,
                    background = WBButtonBackground.TRANSPARENT_PRIMARY,
                    content = WBButtonContent.TEXT,
                    style = WBButtonStyle.ULTRA_SMALL_8
                )
            }
        }
    }
}
