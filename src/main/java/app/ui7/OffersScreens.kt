package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.azs.report.ReportViewModel
import app.azs.report.ReportViewState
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

/**
 * The gas station report (NavigatorAzsReportScreen; app/ui7 ReportScreenContent restarts it): the
 * questions' column (QuestionsContent part 1: the fuels, the truck column, the queue), scrolling,
 * with the send row (ReportScreenContent) over its bottom; the column ends with room for that row.
 */
@Composable
fun ReportScaffold(state: ReportViewState, viewModel: ReportViewModel) {
    val questions = rememberComposableLambda(-1569867325, true, QuestionsContent(state, viewModel, 1))
    val sendRow = rememberComposableLambda(-1058855166, true, ReportScreenContent(state, viewModel))
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { questions(this, currentComposer, 0) }
        Box(Modifier.align(Alignment.BottomCenter)) { sendRow(currentComposer, 0) }
    }
}

/** A question of the report: its title over its answers; a section other than the first has a divider above (guess). */
@Composable
fun QuestionSection(title: String, first: Boolean = false, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (!first) HorizontalDivider()
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
        content()
    }
}

/** An answer of the report's question: a radio button and its label; a tap on the row chooses it. */
@Composable
fun ChoiceOption(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}
