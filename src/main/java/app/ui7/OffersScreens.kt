package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.claims.ClaimsCategory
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

/**
 * A row of the profile's sections (app/ui7 PaymentSetupContent and ContactRowContent): the title over
 * the subtitle; a tap calls [onClick] (none: the row is not clickable) unless it is loading, which
 * shows a progress at the end. [editable] shows a chevron at the end (guess: the VAT row passes it
 * only when the user may change the VAT). No built body draws a [ClaimsCategory], so the icon is
 * not drawn.
 */
@Composable
fun ClickableRow(
    modifier: Modifier = Modifier,
    icon: ClaimsCategory,
    title: String,
    subtitle: String? = null,
    editable: Boolean = false,
    onClick: (() -> Unit)? = null,
    loading: Boolean = false,
) {
    val clickable = if (onClick != null && !loading) Modifier.clickable(onClick = onClick) else Modifier
    Row(modifier.fillMaxWidth().then(clickable).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp))
        } else if (editable) {
            Text("›", style = MaterialTheme.typography.titleLarge)
        }
    }
}
