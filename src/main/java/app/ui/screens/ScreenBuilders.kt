package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.gate.events.SwipeDownEvent
import app.gate.events.SwipeUpEvent
import app.label.TripButton
import app.loading.ScToPupLoadingQrViewModel
import app.locale2.Translations
import app.model3.DialogReminder
import events.RejectTaskEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The loading QR screen's reminder sheet (app/ui7 QrCodeSectionContent): while [reminder] is set, a
 * bottom sheet with its title and subtitle. The task cancel reminder offers Yes (RejectTaskEvent:
 * the view model asks once more and rejects) and Cancel; the gate reservation reminder offers Got
 * it (SwipeUpEvent clears the running out flag). Each button hides the sheet in [scope], then
 * SwipeDownEvent lets go of the reminder, as a swipe down does. Guess of the buttons: no file
 * shows the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showTipCard(sheetState: SheetState, reminder: DialogReminder?, viewModel: ScToPupLoadingQrViewModel, scope: CoroutineScope) {
    if (reminder == null) return
    val close: (Any?) -> Unit = { event ->
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (event != null) viewModel.sendEvent(event as app.core.coroutines.UiAction)
            viewModel.sendEvent(SwipeDownEvent)
        }
    }
    ModalBottomSheet(onDismissRequest = { viewModel.sendEvent(SwipeDownEvent) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(Translations.translate(reminder.title), style = MaterialTheme.typography.titleMedium)
            Text(Translations.translate(reminder.subtitle), Modifier.padding(vertical = 8.dp))
            if (reminder == DialogReminder.CANCEL_TASK) {
                Button(onClick = { close(RejectTaskEvent) }, Modifier.fillMaxWidth()) { Text(Translations.translate(TripButton.Yes)) }
                TextButton(onClick = { close(null) }, Modifier.fillMaxWidth()) { Text(Translations.translate(TripButton.Cancel)) }
            } else {
                Button(onClick = { close(SwipeUpEvent) }, Modifier.fillMaxWidth()) { Text(Translations.translate(TripButton.Understand)) }
            }
        }
    }
}
