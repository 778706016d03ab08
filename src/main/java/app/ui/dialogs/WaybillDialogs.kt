package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.compose.localized
import app.ui.waybill.WaybillStrings
import app.waybill.dialog.DialogState

/**
 * The waybill's dialogs (app/dispatch8 WaybillScreens.TaskListSection): the malfunctions were
 * eliminated, or the waybill was opened; Got it confirms, Retry calls [onRetry], a progress while
 * [isProcessing]. No file held it. Guess: the texts and buttons.
 */
@Composable
fun WaybillDialogs(
    state: DialogState?,
    isProcessing: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
) {
    if (state == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (isProcessing) CircularProgressIndicator()
            else TextButton(onClick = onConfirm) { Text(localized(WaybillStrings.Ok)) }
        },
        dismissButton = { TextButton(onClick = onRetry, enabled = !isProcessing) { Text(localized(WaybillStrings.Retry)) } },
        text = {
            Text(
                localized(
                    when (state) {
                        DialogState.MALFUNCTIONS_ELIMINATED -> WaybillStrings.MalfunctionsEliminated
                        DialogState.WAYBILL_IS_OPENED -> WaybillStrings.WaybillIsOpened
                    },
                ),
            )
        },
    )
}
