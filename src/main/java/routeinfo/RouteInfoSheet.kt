@file:JvmName("RouteInfoSheetKt")

package routeinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.coroutines.UiAction
import app.label.ActionType
import app.label.ActionType2
import app.label.ReserveTexts
import app.locale2.Translations
import app.tasks.dialogs.TaskDialogCancel
import app.tasks.dialogs.TaskDialogClose
import app.tasks.dialogs.TaskDialogEnd
import app.tasks.dialogs.TaskDialogReject
import strings.TaskDialogStrings

/**
 * The gate queue's sheet that asks how to give the task up (reserve/queue ReserveGateScreens shows
 * it while the view model's sheet flag is set): the title, subtitle and hint of
 * TaskDialogStrings, then the gate reserve rules (TaskDialogClose), write to support
 * (TaskDialogEnd), reject the task (TaskDialogCancel) and close (TaskDialogReject), each handed to
 * [onAction], as the other reservation screens' same sheet has them. Swiping it away calls
 * [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RouteInfoSheet(modifier: Modifier, onDismiss: () -> Unit, onAction: (UiAction) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier.padding(16.dp)) {
            Text(Translations.translate(TaskDialogStrings.CancelTaskConfirmTitle), style = MaterialTheme.typography.titleMedium)
            Text(Translations.translate(TaskDialogStrings.CancelTaskConfirmSubtitle))
            Text(Translations.translate(TaskDialogStrings.CancelTaskConfirmHint))
            Button(onClick = { onAction(TaskDialogClose) }, Modifier.fillMaxWidth()) { Text(Translations.translate(ReserveTexts.GateReserveRules)) }
            TextButton(onClick = { onAction(TaskDialogEnd) }, Modifier.fillMaxWidth()) { Text(Translations.translate(ReserveTexts.WriteToSupport)) }
            TextButton(onClick = { onAction(TaskDialogCancel) }, Modifier.fillMaxWidth()) { Text(Translations.translate(ActionType2.RejectTask)) }
            TextButton(onClick = { onAction(TaskDialogReject) }, Modifier.fillMaxWidth()) { Text(Translations.translate(ActionType.Close)) }
        }
    }
}
