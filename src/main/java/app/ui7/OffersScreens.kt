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
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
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
import app.label.OfferStringKey
import app.model3.DocumentType2
import app.personaldata.CloseEvent
import app.personaldata.DismissEvent
import app.personaldata.OnChangeTelegramNickname
import app.personaldata.OnClickEdit
import app.core.coroutines.BaseViewModel
import app.personaldata.PersonalDataViewState
import app.personaldata.PersonalDocument
import app.personaldata.ReloadProfile
import app.profile3.ProfileTexts
import app.locale2.Translations
import app.newsfeed.NotificationEventsEffects
import app.newsfeed.OnMessageRead
import app.strings.common.NotificationStrings
import app.core.coroutines.OfferPreviewViewState
import app.strings.common.OfferStrings
import offerpreview.OfferPreviewHandler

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

/**
 * The profile's Telegram nickname sheet (app/ui7 ProfileContent, while isOpenTelegramChangeBS), drawn
 * in the profile's column as the built screens draw their sheets: the nickname's field
 * (OnChangeTelegramNickname checks its form), the error under a nickname of the wrong form, and Save
 * (CloseEvent: the account deletion goes on once the nickname is valid; the view model has no other
 * event that closes the sheet).
 */
@Composable
fun UsernameSection(modifier: Modifier?, viewModel: BaseViewModel<PersonalDataViewState>, state: PersonalDataViewState) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(Translations.translate(OfferStringKey.UserNameInTelegram), style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            state.telegramNicknameInputField,
            { viewModel.sendEvent(OnChangeTelegramNickname(it)) },
            Modifier.fillMaxWidth(),
            isError = state.isTelegramNicknamedDuringInputError,
            singleLine = true,
        )
        if (state.isTelegramNicknamedDuringInputError) Text(Translations.translate(ProfileTexts.TelegramNicknameError), color = MaterialTheme.colorScheme.error)
        Button(onClick = { viewModel.sendEvent(CloseEvent) }, Modifier.fillMaxWidth(), enabled = state.isTelegramNicknameValid) {
            Text(Translations.translate(OfferStringKey.Save))
        }
    }
}

/**
 * The profile's account deletion sheet (app/ui7 ProfileContent, while isOpenDeleteAccountBS), in the
 * profile's column: the request is taken over Telegram (guess of the text: the view model opens the
 * sheet only once the nickname is valid), a progress while [loading], and Close (ReloadProfile
 * closes the sheet).
 */
@Composable
fun ContentSheet(modifier: Modifier?, viewModel: BaseViewModel<PersonalDataViewState>, loading: Boolean) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(Translations.translate(OfferStringKey.DeleteProfile), style = MaterialTheme.typography.titleMedium)
        Text(Translations.translate(OfferStringKey.DeleteProfileRequest))
        if (loading) CircularProgressIndicator(Modifier.padding(8.dp))
        Button(onClick = { viewModel.sendEvent(ReloadProfile) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OfferStringKey.Close)) }
    }
}

/**
 * The sheet of a document under review or verified (app/ui7 ProfileContent, while documentBS is
 * set), in the profile's column: its type, number, date of issue and the reviewer's comment, Edit
 * (OnClickEdit opens its form) and Close (DismissEvent lets go of the document).
 */
@Composable
fun DocumentTitle(document: PersonalDocument, viewModel: BaseViewModel<PersonalDataViewState>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(Translations.translate(if (document.type == DocumentType2.Inn) OfferStringKey.Inn else OfferStringKey.DriverLicense), style = MaterialTheme.typography.titleMedium)
        document.number?.let { Text(it) }
        document.issuedDate?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        document.comment?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = { viewModel.sendEvent(OnClickEdit(document)) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OfferStringKey.Edit)) }
        TextButton(onClick = { viewModel.sendEvent(DismissEvent) }, Modifier.fillMaxWidth()) { Text(Translations.translate(OfferStringKey.Close)) }
    }
}

/**
 * The offer's preview (OfferPreviewScreen; app/ui7 ScreenLambda kind 2 restarts it): the title, a
 * progress while the offer's PDF loads, then the button that opens it (Open), and Sign (Sign, the
 * offer's signing step), enabled once the offer is loaded.
 */
@Composable
fun OfferPreview(state: OfferPreviewViewState, handler: OfferPreviewHandler) {
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(Translations.translate(OfferStringKey.OfferAgreement), style = MaterialTheme.typography.titleLarge)
        Column(Modifier.weight(1f), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
            if (state.isLoadOffer) CircularProgressIndicator()
            else if (state.offerPath != null) TextButton(onClick = { handler.sendEvent(app.fentaria.Open) }) { Text(Translations.translate(OfferStrings.DOWNLOAD_OFFER)) }
        }
        Button(onClick = { handler.sendEvent(app.fentaria.Sign) }, Modifier.fillMaxWidth(), enabled = state.offerPath != null) { Text(Translations.translate(OfferStrings.SIGN)) }
    }
}
