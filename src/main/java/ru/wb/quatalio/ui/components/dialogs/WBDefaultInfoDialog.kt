/*
 * Shows a one-button information dialog inside WBBaseDialog, with a title, a message and a
 * right-aligned text button. Both ways of closing report to listener: false when the dialog is
 * dismissed and true when the button is pressed. Each way also calls onDismiss.
 */
package ru.wb.quatalio.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
internal fun WBDefaultInfoDialog(
    title: String,
    message: String,
    buttonText: String,
    visible: Boolean,
    onDismiss: () -> Unit,
    listener: (result: Boolean) -> Unit,
) {
    // The visible flag is passed on as dismissible. On this dismiss path, listener gets false
    // before onDismiss runs.
    WBBaseDialog(
        dismissible = visible,
        onDismiss = {
            listener.invoke(false)
            onDismiss.invoke()
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WBText(
                text = title,
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.elephant,
            )
            // A weight with fill set to false caps the message at the height left after the title
            // and the button row are measured. A long message is squeezed instead of pushing the
            // button out, and a short one keeps its own size.
            WBText(
                text = message,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .weight(1f, false),
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.capybara,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Here onDismiss runs first and listener then gets true, which is the reverse of
                // the order on the dismiss path.
                WBButton(
                    onClick = {
                        onDismiss.invoke()
                        listener.invoke(true)
                    },
                    text = buttonText,
                    background = WBButtonBackground.TRANSPARENT_PRIMARY,
                    content = WBButtonContent.TEXT,
                    style = WBButtonStyle.ULTRA_SMALL_8,
                )
            }
        }
    }
}
