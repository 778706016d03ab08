/*
 * Shows a modal dialog whose caller-supplied content sits in a rounded box colored from the theme,
 * with one flag deciding whether back press and outside taps can close it.
 */
package ru.wb.quatalio.ui.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WBBaseDialog(
    dismissible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The dialog stays on screen until the caller stops composing it, so onDismiss must clear the
    // caller's state; with dismissible false, only the caller's own controls can do that.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
        )
    ) {
        // Padding comes after background, so the color fills the whole box and content is inset
        // 24dp, within 280–560dp wide and at most 560dp tall.
        Box(
            modifier = Modifier
                .widthIn(min = 280.dp, max = 560.dp)
                .heightIn(min = 0.dp, max = 560.dp)
                .background(
                    color = LocalWBColors.current.bg.airToVacuum,
                    shape = RoundedCornerShape(28.dp)
                )
                .padding(24.dp),
            content = content,
        )
    }
}
