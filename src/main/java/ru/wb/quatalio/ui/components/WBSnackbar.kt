package ru.wb.quatalio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.utils.clickable

/**
 * The snackbar of MessageUI.Snackbar (MainScreen draws one per message): at the top of the screen,
 * over it, the title and message, on the danger colour for an error. A tap hides it through
 * [onHideSnackbar] (MainScreen pushes HideSnackbar); the message's time is the view model's. No file
 * held it; it is drawn like WBIconSnackBar.
 */
@Composable
fun WBSnackbar(
    title: String,
    message: String,
    isError: Boolean,
    onHideSnackbar: () -> Unit,
) {
    Popup(alignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = WBDimensions.offset12, top = WBDimensions.offset64, end = WBDimensions.offset12)
                .background(
                    color = if (isError) LocalWBColors.current.notification.dangerPrimary else LocalWBColors.current.snackBar.bg,
                    shape = RoundedCornerShape(WBDimensions.largeRoundComponents),
                )
                .clickable { onHideSnackbar() }
                .padding(horizontal = WBDimensions.offset16, vertical = WBDimensions.offset12),
        ) {
            val textColor = if (isError) LocalWBColors.current.text.whiteConst else LocalWBColors.current.snackBar.text
            WBText(text = title, color = textColor, style = LocalWBTypography.current.buffalo)
            if (message.isNotEmpty()) {
                WBText(text = message, color = textColor, style = LocalWBTypography.current.puma)
            }
        }
    }
}

/**
 * The full-screen message of MessageUI.FullScreen: the title and message in the middle of the
 * screen and the button at its foot. The button calls [onClick] (MainScreen runs the message's
 * listener and hides it); back closes it through [onHide] only when [enabledDismiss]. No file held
 * it.
 */
@Composable
fun PopupFullScreen(
    title: String,
    message: String,
    enabledDismiss: Boolean,
    buttonText: String,
    onHide: () -> Unit,
    onClick: () -> Unit,
) {
    Dialog(
        onDismissRequest = onHide,
        properties = DialogProperties(
            dismissOnBackPress = enabledDismiss,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalWBColors.current.bg.airToVacuum)
                .padding(WBDimensions.offset16),
            verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))
            WBText(text = title, color = LocalWBColors.current.text.primary, style = LocalWBTypography.current.pig, textAlign = TextAlign.Center)
            WBText(text = message, color = LocalWBColors.current.text.secondary, style = LocalWBTypography.current.horse, textAlign = TextAlign.Center)
            Spacer(Modifier.weight(1f))
            WBButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), text = buttonText)
        }
    }
}
