/*
 * Drives the registration step where the user picks a legal role. Two private flows, the chosen
 * role and the support sheet flag, are combined after onStart into the published view state, so
 * events change those flows rather than the state directly. handleEvent maps the UI actions it
 * matches to a flow change, a navigation effect, a settings update or a dialog. The back, continue
 * and exit actions first log an analytics event with the stored user id, the role's courier type
 * and the fixed step 3 fields.
 */
package app.registration.role

import badges.SupportBadges
import app.claims.ClaimsCategory
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.toCourierType
import app.filecache.DocumentFileStore
import app.welnovan.Feedback
import app.welnovan.Support
import app.launchmode.Navigator
import strings.StringKey
import app.model3.LegalForm
import app.jallavik.AnalyticsTracker
import app.retry.RetryHandler
import session.SettingsRepository
import app.settings.ConfigKey.ID_USER
import settings.SettingsStore
import app.dialog.Dismissed
import app.dialog.Cancelled
import clock.ClockProvider
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Starts from the SelectionRoleViewState defaults, with no roles, no selection and Next disabled,
 * until the onStart collector fills them in.
 */
internal class SelectionRoleViewModel(
    private val router: Navigator,
    internal val analytics: AnalyticsTracker,
    internal val userPreferences: SettingsStore,
    private val settingsRepository: SettingsRepository,
    private val navigationHandler: DocumentFileStore,
    clockProvider: ClockProvider,
    private val resourceProvider: RetryHandler,
) :
    BaseViewModel<SelectionRoleViewState>(
        SelectionRoleViewState(),
        "SelectionRoleScreenStateKey"
    ) {

    /**
     * Holds the chosen role. Null means nothing is chosen, which keeps Next disabled.
     */
    private val selectedRoleState = MutableStateFlow<LegalForm?>(null)
    /**
     * Controls whether the support sheet shows. A support request sets it when tickets exist, and
     * Cancelled or Dismissed clears it.
     */
    private val supportSheetVisible = MutableStateFlow(false)

    /** The roles the screen offers: a driver, a self-employed driver, a supplier (the stored legal types the registration steps read). */
    internal val roleOptions = listOf(LegalForm.PERSONAL, LegalForm.SELF_EMPLOYED, LegalForm.SUPPLIER)


    /**
     * Logs the back click, then leaves the screen.
     */
    suspend fun onBackClick() {
        // user_id falls back to an empty string when no id is stored.
        val params = mapOf(
            "user_id" to (userPreferences.getLong(ID_USER)?.toString() ?: ""),
            "user_type" to state.value.selectedRole.toCourierType().toString(),
            "step_name" to "registration_step_3",
            "step_id" to "3",
        )
        println("\uD83D\uDCCA Analytics Event: reg_user_type_back_click with params: $params")
        analytics.wbAnalytics.value.logEvent("reg_user_type_back_click", params)
        router.popBackStack()
    }

    override suspend fun onStart() {
        // The collector runs in its own coroutine on screenJob because collect keeps suspending
        // while the flows live, so onStart itself returns at once.
        CoroutineScope(screenJob).launch {
            // A change in either flow rebuilds the state from the current one. For example,
            // choosing SUPPLIER with the sheet hidden gives selectedRole SUPPLIER,
            // isNextButtonEnabled true and isShowSupportBS false.
            combine(selectedRoleState, supportSheetVisible) { role, isSupportVisible ->
                state.value.copy(
                    roles = roleOptions,
                    selectedRole = role,
                    isNextButtonEnabled = role != null,
                    isShowSupportBS = isSupportVisible
                )
            }.collect { newState -> updateState { newState } }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectRetryLambda -> {
                // Clearing the role disables Next through the onStart combine.
                selectedRoleState.value = null
            }

            is ConfigState -> {
                // Only the flow is set here. The visible state changes once the collector applies
                // it.
                selectedRoleState.value = event.role
            }

            is ConnectLambda -> {
                // event.onSettings runs only when stored settings exist. For null settings the
                // update lambda returns null.
                settingsRepository.updateSettings { settings -> settings?.let { event.onSettings(this, it) } }
            }

            is CameraModeLike -> {
                // user_type is read from the rendered state, so it reflects the role the collector
                // last applied, not selectedRoleState directly.
                val params = mapOf(
                    "user_id" to (userPreferences.getLong(ID_USER)?.toString() ?: ""),
                    "user_type" to state.value.selectedRole.toCourierType().toString(),
                    "step_name" to "registration_step_3",
                    "step_id" to "3",
                )
                println("\uD83D\uDCCA Analytics Event: reg_user_type_click with params: $params")
                analytics.wbAnalytics.value.logEvent("reg_user_type_click", params)
                // Current settings are fetched after logging, then passed with the router and
                // document store to report the personal data type.
                val settings = settingsRepository.fetchSettings()
                UiHelper.reportPersonalDataType(
                    navigator = router,
                    form = settings,
                    settings = navigationHandler
                )
            }

            is SupportRequestLike -> {
                // With open support tickets the sheet is shown. Otherwise navigation goes straight
                // to Feedback.
                if (SupportBadges.hasTickets.value) {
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
                analytics.wbAnalytics.value.logEvent("reg_user_type_exit_click", params)
                // Asks the user to confirm leaving. Only the confirm action calls logout.
                UiHelper.postCustomDialogWithDefaults(
                    title = StringKey.AreYouSureToExit,
                    icon = ClaimsCategory.LOGOUT,
                    dismissText = StringKey.StayInScreen,
                    tag = "SRAreYouSureToExitBS",
                    confirmText = StringKey.Exit,
                    confirmStyle = ButtonStyle.SecondaryDanger,
                    onConfirm = { resourceProvider.logout() }
                )
            }

            is Cancelled -> {
                // Cancelling only hides the sheet.
                supportSheetVisible.value = false
            }

            is Dismissed -> {
                // Dismissing hides the sheet and then opens Support.
                supportSheetVisible.value = false
                router.handleEffect(Support.INSTANCE)
            }
        }
    }
}
