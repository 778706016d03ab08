package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.locale2.Translations
import app.newsfeed.NotificationEventsEffects
import app.newsfeed.OnMessageRead
import app.strings.common.NotificationStrings

// The notification section's empty and error contents, under the names app/ui7/ActionHandler
// restarts (OffersScreensKt; the file's other bodies stand in no file).

/** The load failed: the error and Refresh (OnMessageRead, the reload the section's view model handles). */
@Composable
fun TechnicalErrorContent(viewModel: NotificationEventsEffects) {
    Column {
        Text(Translations.translate(app.label.ActionType2.Error))
        TextButton(onClick = { viewModel.sendEvent(OnMessageRead("")) }) { Text(Translations.translate(app.label.ReserveTexts.Refresh)) }
    }
}

/** No message: the section says so, and that one will come. */
@Composable
fun EventsEmptyState(viewModel: NotificationEventsEffects) {
    Column {
        Text(Translations.translate(NotificationStrings.NotificationsIsAbsent), style = MaterialTheme.typography.titleMedium)
        Text(Translations.translate(NotificationStrings.ButWeWillDefinitelyWriteToYou))
    }
}
