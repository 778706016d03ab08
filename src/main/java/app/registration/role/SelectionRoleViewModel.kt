package app.registration.role

import app.chat.isSupportChatActive
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.toCourierType
import app.filecache.DocumentFileStore
import app.welnovan.Feedback
import app.welnovan.Support
import app.launchmode.Navigator
import app.locale.Region
import app.model3.LegalForm
import app.jallavik.AnalyticsTracker
import app.retry.RetryHandler
import session.SettingsRepository
import app.settings.ConfigKey.ID_USER
import settings.SettingsStore
import app.support.sheet.SupportChatClicked
import app.support.sheet.SupportSheetDismissed
import clock.ClockProvider
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class SelectionRoleViewModel(
    private val router: Navigator,
    private val analytics: AnalyticsTracker,
    private val userPreferences: SettingsStore,
    private val settingsRepository: SettingsRepository,
    private val navigationHandler: DocumentFileStore,
    clockProvider: ClockProvider,
    private val resourceProvider: RetryHandler,
) :
    BaseViewModel<SelectionRoleViewState, UiAction>(
        SelectionRoleViewState(),
        "SelectionRoleScreenStateKey"
    ) {

    /**
     * Null means no role is chosen; the Next button stays disabled until this holds a value.
     */
    private val selectedRoleState = MutableStateFlow<LegalForm?>(null)
    /**
     * Drives isShowSupportBS; it is only set true when the support chat is active.
     */
    private val supportSheetVisible = MutableStateFlow(false)


    /**
     * Logs the back-click event with the current role, then pops this screen off the back stack.
     */
    override suspend fun onCreate() {
        // A missing user id is sent as an empty string rather than dropped, so every event carries
        // the same four keys.
        val params = mapOf(
            "user_id" to (userPreferences.getLong(ID_USER)?.toString() ?: ""),
            "user_type" to state.value.selectedRole.toCourierType().toString(),
            "step_name" to "registration_step_3",
            "step_id" to "3",
        )
        println("\uD83D\uDCCA Analytics Event: reg_user_type_back_click with params: $params")
        analytics.wbAnalytics.logEvent("reg_user_type_back_click", params)
        router.popBackStack()
    }

    override suspend fun onStart() {
        // The collector runs in its own scope, so it is not cancelled with the view model and
        // keeps writing state until the scope ends.
        CoroutineScope(dispatcher).launch {
            // Combining both flows means a change to either one rebuilds the state, keeping
            // isNextButtonEnabled in step with the selected role.
            combine(selectedRoleState, supportSheetVisible) { role, isSupportVisible ->
                state.value.copy(
                    selectedRole = role,
                    isNextButtonEnabled = role != null,
                    isShowSupportBS = isSupportVisible
                )
            }.collect { newState -> state.value = newState }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectRetryLambda -> {
                // Clearing the role also disables the Next button through the combine in onStart.
                selectedRoleState.value = null
            }

            is ConfigState -> {
                selectedRoleState.value = event.role
            }

            is ConnectLambda -> {
                // The event's callback receives this view model and the settings, so it can act on
                // both.
                settingsRepository.withSettings { settings -> event.onSettings(this, settings) }
            }

            is CameraModeLike -> {
                val params = mapOf(
                    "user_id" to (userPreferences.getLong(ID_USER)?.toString() ?: ""),
                    "user_type" to state.value.selectedRole.toCourierType().toString(),
                    "step_name" to "registration_step_3",
                    "step_id" to "3",
                )
                println("\uD83D\uDCCA Analytics Event: reg_user_type_click with params: $params")
                analytics.wbAnalytics.logEvent("reg_user_type_click", params)
                // Settings are read after the click event is logged, so the event is sent even if
                // this read fails.
                val settings = settingsRepository.getSettings()
                UiHelper.reportPersonalDataType(
                    router = router,
                    settings = settings,
                    navigationHandler = navigationHandler
                )
            }

            is SupportRequestLike -> {
                // With the chat active the support sheet is shown; otherwise navigation goes
                // straight to feedback.
                if (isSupportChatActive.value) {
                    supportSheetVisible.value = true
                } else {
                    router.handleEffect(Feedback(true))
                }
            }

            is ExitRequestLike -> {
                val params = mapOf(
                    "user_id" to (userPreferences.getLong(ID_USER)?.toString() ?: ""),
                    "user_type" to state.value.selectedRole.toCourierType().toString(),
                    "step_name" to "registration_step_3",
                    "step_id" to "3",
                )
                println("\uD83D\uDCCA Analytics Event: reg_user_type_exit_click with params: $params")
                analytics.wbAnalytics.logEvent("reg_user_type_exit_click", params)
                // Logout runs only from the primary button; choosing to stay just closes the
                // dialog.
                UiHelper.postCustomDialogWithDefaults(
                    title = Region.AreYouSureToExit,
                    damageTaskData = ClaimsCategory.LOGOUT,
                    secondaryButtonText = Region.StayInScreen,
                    desiredState = "SRAreYouSureToExitBS",
                    primaryButtonText = Region.Exit,
                    style = ButtonStyle.SecondaryDanger,
                    onPrimaryClick = { settingsRepository.logout() }
                )
            }

            is SupportSheetDismissed -> {
                supportSheetVisible.value = false
            }

            is SupportChatClicked -> {
                // The sheet is hidden before navigating, so it is not still showing on return.
                supportSheetVisible.value = false
                router.handleEffect(Support)
            }
        }
    }
}
