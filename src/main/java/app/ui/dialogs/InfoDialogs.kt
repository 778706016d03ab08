package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.compose.localized
import app.ui.waybill.WaybillStrings

/**
 * The waybill creation's instruction (app/dispatch8 WaybillScreens.WaybillCreationPanel) while
 * [visible]; Got it closes it. No file held it. Guess: the text.
 */
@Composable
fun InstructionDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(localized(WaybillStrings.Ok)) } },
        text = { Text(localized(WaybillStrings.Instruction)) },
    )
}

/** An error's message (null: none) with Got it, which closes it (WaybillScreens). No file held it. Guess. */
@Composable
fun ErrorDialog(state: String?, onDismiss: () -> Unit) {
    if (state == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(localized(WaybillStrings.Ok)) } },
        text = { Text(state) },
    )
}

/** Whether to leave the act (app/dispatch8 WaybillScreens.VehicleEditForm) while [visible]: Confirm or Cancel. No file held it. Guess. */
@Composable
fun LeaveConfirmationDialog(visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(localized(WaybillStrings.Confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(localized(WaybillStrings.Cancel)) } },
        text = { Text(localized(WaybillStrings.LeaveAct)) },
    )
}
