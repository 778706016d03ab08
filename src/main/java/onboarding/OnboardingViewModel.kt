/*
 * Runs the onboarding screen. Init launches a one-time ticket fetch (kind 0) that sets
 * SupportBadges.hasTickets. onStart launches a collector (kind 1) that copies loadingState into
 * the view state's isShowSupportBS. handleEvent maps UI actions onto that flag: Authorized opens
 * the support sheet when tickets exist and otherwise emits Feedback. Dismissed and Cancelled close
 * the sheet. Until the init fetch succeeds, Authorized reads whatever hasTickets already holds.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import api.types.PartnerRole
import app.auth4.LazyClients
import clock.ClockProvider
import app.settings.ConfigKey
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.dialog.Cancelled
import app.dialog.Dismissed
import app.filecache.DocumentFileStore
import app.welnovan.Feedback
import app.order.request.RegistrationData
import app.welnovan.Support
import badges.SupportBadges
import app.launchmode.Navigator
import app.coroutine5.LayoutUtils
import app.jallavik.AnalyticsTracker
import session.SettingsRepository
import app.settings.PreferenceStore
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val effects: Navigator,
    private val analyticsProvider: AnalyticsTracker,
    private val userSettings: PreferenceStore,
    private val loadUseCase: SettingsRepository,
    private val router: DocumentFileStore,
    clockProvider: ClockProvider,
    internal val dispatcher: LazyClients
) : BaseViewModel<OnboardingViewState>(OnboardingViewState(false), "OnboardingScreenStateKey") {


    /**
     * True means the support sheet is shown. Only handleEvent writes it, and the collector
     * launched in onStart mirrors it into the view state.
     */
    val loadingState = MutableStateFlow(false)

    init {
        viewModelScope.launch(block = OnboardingStartCoroutine(0, this))
    }

    override suspend fun onStart() {
        // The collector runs on screenJob rather than viewModelScope, so it lives only as long as
        // that job. Each onStart call launches another collector.
        CoroutineScope(screenJob).launch(
            block = OnboardingStartCoroutine(1, this)
        )
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Authorized -> {
                if (SupportBadges.hasTickets.value) {
                    loadingState.value = true
                } else {
                    effects.handleEffect(Feedback(true))
                }
            }

            is WelcomeClick -> {
                // When no user id is stored, the "user_id" parameter is sent as an empty string.
                val userId = userSettings.getLong(ConfigKey.ID_USER)

                val params = mapOf(
                    Pair(
                        "user_id",
                        userId?.toString() ?: ""
                    ),
                    Pair("user_type", PartnerRole.NULL.toString()),
                    Pair("step_name", "registration_step_1"),
                    Pair("step_id", "1")
                )

                // The same event and params are printed to stdout before the tracker logs them.
                LayoutUtils.concatMapWith(
                    analyticsProvider,
                    "\uD83D\uDCCA Analytics Event: reg_welcome_click with params: ",
                    params
                ).let {
                    println(it)
                }
                analyticsProvider.wbAnalytics.value.logEvent("reg_welcome_click", params)

                // A new user's registration starts here: the data its steps update is stored first.
                loadUseCase.updateSettings { it ?: RegistrationData() }
                val user = loadUseCase.fetchSettings()
                UiHelper.reportPersonalDataType(effects, user, router)
            }

            is Dismissed -> {
                // Dismissed closes the sheet and then emits the Support effect. Cancelled below
                // only closes it.
                loadingState.value = false
                effects.handleEffect(Support.INSTANCE)
            }

            is Cancelled -> {
                loadingState.value = false
            }

            else -> Unit
        }
    }
}
