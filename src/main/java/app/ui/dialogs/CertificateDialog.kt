package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.locale2.TextTranslations
import app.ui.compose.localized
import app.ui.waybill.WaybillStrings

/**
 * The dialog over the vehicle acceptance certificate (app/dispatch8 WaybillScreens.WaybillInfoSection):
 * its text, with Confirm and Cancel. No file held it. Guess: the labels and that the state is the
 * dialog's text.
 */
@Composable
fun CertificateDialog(state: TextTranslations, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(localized(WaybillStrings.Confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(localized(WaybillStrings.Cancel)) } },
        text = { Text(localized(state)) },
    )
}
