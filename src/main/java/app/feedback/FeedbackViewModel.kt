/*
 * Drives a feedback form: each input lives in its own MutableStateFlow, handleEvent writes to
 * those flows, and a collector started in onStart copies their current values into the screen
 * state whenever any of them changes. onStart also loads the category tree once, and OnChangeTheme
 * later looks up the chosen theme in it by name. Files arrive through the pickers or setPickedFile
 * and are size-checked there. submit checks the size again, encodes the attachment and sends one
 * of two requests, depending on whether the screen is authorized.
 */
package app.feedback

import api.helpdesk.serializers.Attachment
import api.helpdesk.serializers.CategoryItem
import api.helpdesk.serializers.SubcategoryTheme
import app.jallavik.AnalyticsTracker
import app.auth4.LazyClients
import app.auth4.loadCategories
import app.request.executeRequest
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.claims.ClaimsCategory
import app.core.coroutines.UiAction
import ru.wb.quatalio.utils.compress
import app.files.FileType
import okio.ByteString.Companion.toByteString
import app.files.sizeInKb
import app.label.ErrorCode
import app.label.Level2
import app.launchmode.Navigator
import app.locale2.Translations.translate
import app.model.Country
import app.model.PickedFile
import app.navigation3.FeedbackScreen
import app.request3.RequestType
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The initial state repeats the defaults of the field flows below, so the screen shows the same
 * values before the mirroring collector first emits.
 */
public class FeedbackViewModel(
    private val screen: FeedbackScreen,
    private val resourceProvider: Navigator,
    private val resourceManager: LazyClients,
    private val analytics: AnalyticsTracker,
    private val fileRepository: LoadingDataSource
) : BaseViewModel<FeedbackViewState>(
    FeedbackViewState(
        isAuthorized = screen.isAuthorized,
        name = "",
        country = Country.RUSSIA,
        phone = "",
        email = "",
        category = null,
        subcategory = null,
        theme = null,
        themeList = emptyList(),
        message = "",
        isRulesAccepted = false,
        isLoaderButton = false,
        pickedFile = null,
        isVisibleFileBS = false,
        isButtonActive = false,
    ),
    "FeedbackScreenStateKey"
) {
    /**
     * The state is rebuilt only from these flows. category, subcategory, isVisibleFileBS and
     * isButtonActive have no flow, so copy keeps whatever the state already holds for them.
     */
    private val name = MutableStateFlow("")
    private val country = MutableStateFlow(Country.RUSSIA)
    private val phone = MutableStateFlow("")
    private val email = MutableStateFlow("")
    /**
     * Stays null until the category request succeeds, and the state shows it as an empty list
     * through orEmpty.
     */
    private val themeList = MutableStateFlow<List<CategoryItem>?>(null)
    private val theme = MutableStateFlow<SubcategoryTheme?>(null)
    private val message = MutableStateFlow("")
    private val isRulesAccepted = MutableStateFlow(false)
    private val isLoaderButton = MutableStateFlow(false)
    private val pickedFile = MutableStateFlow<PickedFile?>(null)

    override suspend fun onStart() {
        // Both coroutines run in a scope built on screenJob, so cancelling that job stops the
        // category request and the mirroring collector.
        CoroutineScope(screenJob).launch {
            // loads the category tree the theme is picked from
            executeRequest(
                requestType = RequestType.HELP_DESK_CATEGORIES,
                request = { resourceManager.loadCategories() },
                onSuccess = { @Suppress("UNCHECKED_CAST") run { themeList.value = it as List<CategoryItem> } },
                onError = { },
                isSilent = true,
                onFinally = { }
            )
        }
        CoroutineScope(screenJob).launch {
            // mirrors the form fields into the screen state
            combine(
                listOf(name, country, phone, email, themeList, theme, message, isRulesAccepted, isLoaderButton, pickedFile)
            ) { }.collect {
                // combine over a list emits on every change of any flow, and the values are read
                // straight from the flows. Every MutableStateFlow already holds a value, so the
                // first emission comes at once.
                val next = state.value.copy(
                    name = name.value,
                    country = country.value,
                    phone = phone.value,
                    email = email.value,
                    theme = theme.value?.name,
                    themeList = themeList.value.orEmpty(),
                    message = message.value,
                    pickedFile = pickedFile.value,
                    isRulesAccepted = isRulesAccepted.value,
                    isLoaderButton = isLoaderButton.value
                )
                updateState { next }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnChangeName -> name.value = event.name
            is OnChangeCountry -> country.value = event.country
            is OnChangePhone -> phone.value = event.phone
            is OnChangeEmail -> email.value = event.email
            is OnChangeMessage -> message.value = event.message
            is OnChangeTheme -> {
                // Searches the themes of every subcategory of every category and keeps the first
                // theme whose name matches. A null tree or no match clears the theme, and with
                // duplicate names the earliest one in the tree wins.
                theme.value = themeList.value?.flatMap { it.subcategories }
                    ?.flatMap { it.themes }
                    ?.firstOrNull { it.name == event.theme }
            }

            is OnShowLoader -> isLoaderButton.value = true
            is OnHideLoader -> isLoaderButton.value = false
            is OnPickImage -> {
                // pickImage suspends until the picker returns, so the loader is cleared only after
                // the file is set or the error is shown.
                pickImage()
                isLoaderButton.value = false
            }

            is PickFile -> {
                pickFile()
                isLoaderButton.value = false
            }

            is OnClearPickedFile -> pickedFile.value = null
            is OnOpenPrivacyPolicy -> (
                    fileRepository.openUrl(
                        "https://legal.example/staff-counterparty-privacy-policy/country/ru/lang/ru/"
                    )
                    )

            is OnToggleRules -> {
                isRulesAccepted.update { !it }
            }

            is OnSubmit -> submit()
        }
    }

    private suspend fun submit() {
        val localPickedFile = state.value.pickedFile
        val attachment = if (localPickedFile == null) {
            null
        } else {
            // Repeats the setPickedFile limit: a file of 10241 by sizeInKb gets a notice and
            // nothing is sent, while 10240 passes.
            if (localPickedFile.bytes.sizeInKb() > 10240) {
                UiHelper.postNotificationWithDefaults(
                    12,
                    null,
                    "",
                    translate(Level2.FileTooLarge),
                    null
                )
                return
            }
            val mime = localPickedFile.mime
            // images are shrunk before they are attached
            val bytes = if (mime?.startsWith("image/") == true) {
                // Only types starting with image/ are compressed; anything else, including a null
                // MIME type, is sent unchanged.
                localPickedFile.bytes?.compress()
            } else localPickedFile.bytes
            // A missing name or MIME type becomes an empty string and missing bytes become an
            // empty array, so an attachment is always built, with its content as base64 text.
            Attachment(
                localPickedFile.name ?: "",
                mime ?: "",
                (bytes ?: ByteArray(0)).toByteString().base64()
            )
        }
        // Authorized users send the theme tree, the chosen theme and the message; the others send
        // name, phone, email and the message. Either way, onFinally clears the button loader.
        if (screen.isAuthorized) {
            executeRequest(
                requestType = RequestType.HELP_DESK_CREATE_TICKET,
                request = { resourceManager.createFeedbackTicket(themeList.value, theme.value, message.value, attachment) },
                onSuccess = {
                    onTicketSent(resourceProvider)
                }, onError = { _ ->

                },
                onFinally = { isLoaderButton.value = false }
            )
        } else {
            executeRequest(
                requestType = RequestType.DRIVE_FEEDBACK_CREATE_TICKET,
                request = { resourceManager.createUnauthorizedTicket(name.value, phone.value, email.value, message.value, attachment) },
                onSuccess = {
                    onTicketSent(resourceProvider)
                }, onError = { _ ->

                },
                onFinally = { isLoaderButton.value = false }
            )
        }
    }

    private suspend fun pickFile() {
        // A null result shows a toast here, while pickImage posts a notification instead.
        val file = fileRepository.pickFile(FileType.File)
        if (file != null) setPickedFile(file)
        else {
            UiHelper.postToastMessage(message = ErrorCode.InsertFileError, icon = ClaimsCategory.CLAIMS)
        }
    }

    private suspend fun pickImage() {
        val file = fileRepository.pickFile(FileType.Image)
        if (file != null) {
            setPickedFile(file)
        } else {
            UiHelper.postNotificationWithDefaults(
                12,
                null,
                "",
                translate(Level2.FileIssueTryAgain),
                null
            )
        }
    }

    /**
     * Anything over 10240 by sizeInKb is refused with a notice, and the earlier pick stays in
     * place.
     */
    public fun setPickedFile(file: PickedFile) {
        if (file.bytes.sizeInKb() > 10240) {
            UiHelper.postNotificationWithDefaults(
                12,
                null,
                "",
                translate(Level2.FileTooLarge),
                null
            )
            return
        }
        pickedFile.value = file
    }
}
