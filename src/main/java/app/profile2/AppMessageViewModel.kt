/*
 * Keeps three id-keyed message lists, for bottom sheets, dialogs and snackbars, each in its own
 * MutableStateFlow, and handleEvent turns Ui actions into additions or removals. The init block
 * combines the lists into one MessageViewState, so every update reaches the view state with no
 * further call. Show events append an entry whose onIntent routes that message's actions back.
 * Server errors become a fixed-id sheet whose buttons go to sendIntent.
 */
package app.profile2

import androidx.lifecycle.viewModelScope
import clock.ClockProvider
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.dialog.state.WBErrorBottomSheetViewState as ErrorBottomSheetViewState
import app.dialog.state.ClickCopyMessage
import app.dialog.state.ClickNegative
import app.dialog.state.ClickPositive
import app.dialog.state.ProfileAction
import app.claims.ClaimsCategory
import app.label.ActionType
import app.locale2.SingleTextTranslations
import app.label.Level2
import app.launchmode.Navigator
import app.navigation3.LogScreen
import app.navigation3.ProfileScreen
import app.settings.ConfigKey
import app.settings.PreferenceStore
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.ui.effect.BottomSheetDismiss
import app.ui.effect.DialogDismiss
import app.ui.effect.DialogWithAction
import app.ui.effect.ShowBottomSheet
import app.ui.effect.ShowDialog
import app.ui.effect.ShowError
import app.ui.effect.ShowSnackBar
import app.ui.effect.SnackbarDismiss
import app.ui.effect.SnackbarTimeEnd
import app.variant.Variant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppMessageViewModel @Inject constructor(
    val navigator: Navigator,
    private val preferences: PreferenceStore,
    private val idProvider: ClockProvider,
    private val appConfig: DeviceInfo,
    private val scheduler: LoadingDataSource,
) : BaseViewModel<MessageViewState>(
    MessageViewState(emptyList(), emptyList(), emptyList()),
    stateKey = "AppMessage",
) {
    /**
     * BottomSheetViewState entries from ShowBottomSheet and ShowError, oldest first since new ones
     * are appended.
     */
    private val snackBars = MutableStateFlow<List<BottomSheetViewState>>(value = emptyList())
    /**
     * DialogViewState entries from ShowDialog, appended in the same way.
     */
    private val bottomSheets = MutableStateFlow<List<DialogViewState>>(value = emptyList())
    /**
     * SnackBarViewState entries from ShowSnackBar, removed by SnackbarDismiss or, when timed, by
     * their own timer.
     */
    private val dialogs = MutableStateFlow<List<SnackBarViewState>>(value = emptyList())

    init {
        // Each MutableStateFlow always holds a value, so combine emits the empty state at once and
        // again on every list change. Values arrive in flow order, so each list lands in the
        // MessageViewState field of matching type.
        viewModelScope.launch {
            combine(snackBars, bottomSheets, dialogs) { bottomSheets, snackBars, dialogs ->
                MessageViewState(bottomSheets, snackBars, dialogs)
            }.collect { state -> updateState { state } }
        }
    }

    /**
     * Unlisted action types have no effect; removals filter by id, so an unknown id leaves the
     * list unchanged.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is DialogDismiss -> {
                bottomSheets.update { items -> items.filter { it.id != event.id } }
            }

            is DialogWithAction -> {
                bottomSheets.update { items -> items.filter { item -> item.id != event.id } }
                when (event.action) {
                    ProfileAction.OpenProfile -> {
                        navigator.navigate(ProfileScreen)
                    }

                    ProfileAction.None -> Unit
                }
            }

            is BottomSheetDismiss -> {
                snackBars.update { items -> items.filter { it.id != event.id } }
            }

            is SnackbarDismiss -> {
                dialogs.update { items -> items.filter { it.id != event.id } }
            }

            is ShowSnackBar -> {
                // Without an event id, the clock's current value as text becomes the id, as in
                // ShowDialog and ShowBottomSheet.
                val id = event.id ?: idProvider.now().toString()
                // For the dedupe below, [A(v1), B(v2)] plus C(v1) reverses to [C, B, A],
                // distinctBy drops A, and reversing back gives [B, C]; ids play no part.
                val snackbar = SnackBarViewState(
                    id,
                    event.viewState,
                    onIntent = { ProfileLauncher(this@AppMessageViewModel, event, 0).invoke(it) },
                )

                // Keeps only the newest snackbar for each distinct view state
                dialogs.update { items ->
                    (items + snackbar).reversed().distinctBy { it.viewState.toString() }.reversed()
                }

                // With no time the snackbar stays until a SnackbarDismiss; otherwise, after the
                // delay, entries with this id are removed, a no-op if already dismissed or deduped
                // away, and SnackbarTimeEnd goes to the event's own onIntent.
                event.time?.let { seconds ->
                    delay(seconds.millis)
                    dialogs.update { items -> items.filter { it.id != id } }
                    event.onIntent.invoke(SnackbarTimeEnd(id))
                }
            }

            is ShowDialog -> {
                // A dialog with the same id is replaced and the new one moves to the end; its
                // onIntent is one ProfileLauncher built here.
                val id: String = event.id ?: idProvider.now().toString()
                bottomSheets.update { items ->
                    items.filter { item -> item.id != id } +
                            DialogViewState(
                                id,
                                event.viewState,
                                onIntent = ProfileLauncher(this@AppMessageViewModel, event, 1),
                            )
                }
            }

            is ShowBottomSheet -> {
                val id = event.id ?: idProvider.now().toString()
                val newViewState = event.viewState
                // With [X(id a, v1)], showing id a with v1 returns the same list, so the flow
                // emits nothing; with v2, X is dropped and the new sheet appended last.
                snackBars.update { old ->
                    val oldViewState = old.find { it.id == id }?.viewState
                    val newValue = if (oldViewState != newViewState) {
                        old.filter { it.id != id } +
                                BottomSheetViewState(
                                    id,
                                    event.viewState,
                                    onIntent = { ProfileLauncher(this@AppMessageViewModel, event, 2).invoke(it) },
                                )
                    } else {
                        old
                    }
                    newValue
                }
            }

            is ShowError -> {
                // The details read: version and version code, stored user id, then the url on its
                // own line, then errorCode: error.
                val packageVersionCode = appConfig.versionCode.toInt()
                val deviceDetails = StringBuilder().apply {
                    append("version: ")
                    append("6.1.3")
                    append(" (")
                    append(packageVersionCode)
                    append(")")
                    append(", ")
                    append("user: ")
                    append(preferences.getLong(ConfigKey.ID_USER))
                    appendLine()
                    append(event.url)
                    appendLine()
                    append(event.errorCode)
                    append(": ")
                    append(event.error)
                }.toString()
                // The fixed id keeps at most one error sheet, so a new error replaces the last and
                // a BottomSheetDismiss with that id removes it. A null or blank subTitle falls
                // back to Level2.ServerErrorBody.
                snackBars.update { items ->
                    items.filter { it.id != "server_error_bottom_sheet" } +
                            BottomSheetViewState(
                                id = "server_error_bottom_sheet",
                                viewState = ErrorBottomSheetViewState(
                                    icon = ClaimsCategory.WARNING,
                                    iconColorType = Variant.WARNING,
                                    title = Level2.Error,
                                    subTitle = event.subTitle.takeUnless { it.isNullOrBlank() }?.let { SingleTextTranslations(it) }
                                        ?: Level2.ServerErrorBody,
                                    message = SingleTextTranslations(deviceDetails).withArgs(),
                                    copyMessageButtonText = ActionType.Copy,
                                    positiveButtonText = Level2.SendErrorLog,
                                    positiveButtonType = ButtonStyle.Primary,
                                    negativeButtonType = ButtonStyle.Secondary,
                                ),
                                onIntent = { intent -> sendIntent(intent) },
                            )
                }
            }
        }
    }

    /** The server-error sheet's actions: Send the error log opens the log screen, Copy copies the details. */
    fun sendIntent(action: UiAction) {
        // Every action but Copy closes the sheet; ClickPositive then opens the log screen.
        when (action) {
            is ClickPositive -> {
                // Positive, negative and dismiss each post the action's id; only positive then
                // opens the log screen.
                UiHelper.postInfoMessage(action.id)
                navigator.navigate(LogScreen)
            }
            is ClickNegative -> {
                UiHelper.postInfoMessage(action.id)
            }
            is BottomSheetDismiss -> {
                UiHelper.postInfoMessage(action.id)
            }
            is ClickCopyMessage -> {
                // Copy posts nothing and puts copyMessage on the clipboard; other action types are
                // ignored.
                scheduler.copyToClipboard("Message", action.copyMessage, null)
            }
        }
    }
}
