/*
 * Drives the country-of-work step of registration: it loads the country list, stores the user's
 * choice in the registration settings and logs each step to analytics. Loading starts in init and
 * again on LoadCountries. Its progress sits in a cached flow under the work key, while the result
 * lands in the countries flow. onStart combines these two with the settings and the support sheet
 * flag into a fresh view state on every change. handleEvent therefore never builds state directly;
 * it only writes settings or flags, navigates or posts the exit dialog.
 */
package selection.country

import androidx.lifecycle.viewModelScope
import api.types.PartnerRole
import app.account.UserManagementClient
import app.account.load
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.error2.Author
import app.launchmode.Navigator
import app.model.Country
import app.model.countryCode
import app.model.region
import app.jallavik.AnalyticsTracker
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.connectivity.LoadingDataSource
import app.filecache.DocumentFileStore
import badges.SupportBadges
import kotlinx.coroutines.flow.combine
import app.claims.ClaimsCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.navigation3.SupportTicketsScreen
import app.navigation3.FeedbackScreen
import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.UiEventDone
import app.error2.DoneScreenState
import app.error2.EmptyScreenState
import app.error2.ErrorViewState
import app.error2.IdleScreenState
import app.error2.PendingScreenState
import app.request.executeRequest
import org.koin.java.KoinJavaComponent
import app.retry.RetryHandler
import session.SettingsRepository
import app.order.request.RegistrationData
import settings.SettingsStore
import app.settings.ConfigKey
import strings.StringKey
import app.dialog.Cancelled
import app.dialog.Dismissed
import clock.ClockProvider
import work.WorkKey

class SelectionCountryViewModel(
    private val router: Navigator,
    private val analytics: AnalyticsTracker,
    private val sessionStorage: SettingsStore,
    private val countriesUseCase: UserManagementClient,
    private val flowExecutor: SettingsRepository,
    private val appInfo: DocumentFileStore,
    clockProvider: ClockProvider,
    private val countryRepository: RetryHandler,
) : BaseViewModel<SelectionCountryViewState>(
    SelectionCountryViewState(),
    "SelectionCountryScreenStateKey"
) {
    /**
     * Whether the support sheet is open. SupportClicked sets it when tickets exist, and Dismissed
     * or Cancelled clear it.
     */
    private val isShowSupportBS = MutableStateFlow(false)

    // The loaded countries of work (the work's result, which onStart shows).
    private val countries = MutableStateFlow<List<Country>?>(null)

    /**
     * Starts the first load as soon as the model is created, so the list may already be loading or
     * loaded before onStart subscribes.
     */
    init {
        viewModelScope.launch {
            loadCountryWork()
        }
    }

    override suspend fun onStart() {
        // Collection runs in a scope tied to screenJob, so it ends with that job; a later onStart
        // launches a new one.
        CoroutineScope(screenJob).launch {
            // Rebuilds the screen state from settings, the country list work and the support sheet flag
            combine(
                flowExecutor.getSettings(),
                StateCache.getOrCreateFlow(WorkKey.GET_COUNTRY_WORK),
                isShowSupportBS,
                countries
            ) { session, countriesState, isShowSupportBS, countries ->
                SelectionCountryViewState(
                    selectedCountry = session?.countryOfWork,
                    screenState = when (countriesState) {
                        is ErrorInfo -> ErrorViewState()
                        // While the work state is DefaultSetting, the screen is pending if no list
                        // exists yet and done once countries holds any value, even an empty list.
                        DefaultSetting -> if (countries == null) PendingScreenState else DoneScreenState
                        // A finished load with null or empty countries shows the empty screen, and
                        // one with, say, three countries shows done. Any work state not matched
                        // here shows idle.
                        UiEventDone -> if (countries.isNullOrEmpty()) EmptyScreenState else DoneScreenState
                        else -> IdleScreenState
                    },
                    isShowInfo = session?.countryOfWork != null,
                    isNextButtonEnabled = session?.countryOfWork != null,
                    countries = countries,
                    isShowSupportBS = isShowSupportBS
                )
            }.collect { shown -> updateState { shown } }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is LoadCountries -> {
                loadCountryWork()
            }

            is CountrySelected -> {
                // The stored user id is sent as text, or as an empty string when none is stored.
                val userId = sessionStorage.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                val countryCode = event.country.countryCode
                val countryName = event.country.region.localizedName

                val params = mapOf(
                    "user_id" to userId,
                    "user_type" to PartnerRole.NULL.toString(),
                    "country_code" to countryCode,
                    "country_name" to countryName,
                    "step_name" to "registration_step_2",
                    "step_id" to "2"
                )

                // Logs the pick before saving it; the event carries the chosen country's code and
                // localized region name.
                analytics.wbAnalytics.value.logEvent("reg_country_select", params)

                // The selection is not written into view state here. The copy goes into settings
                // and comes back through the combine in onStart. With no registration data, the
                // lambda yields null.
                flowExecutor.updateSettings { currentData: RegistrationData? ->
                    currentData?.copy(
                        countryOfWork = event.country
                    )
                }
            }

            is NextClicked -> {
                val userId = sessionStorage.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                // Reads the selection from the current view state; with none, the code and name
                // are sent as empty strings.
                val selectedCountry = state.value.selectedCountry
                val countryCode = selectedCountry?.countryCode ?: ""
                val countryName = selectedCountry?.region?.localizedName ?: ""

                val params = mapOf(
                    "user_id" to userId,
                    "user_type" to PartnerRole.NULL.toString(),
                    "country_code" to countryCode,
                    "country_name" to countryName,
                    "step_name" to "registration_step_2",
                    "step_id" to "2"
                )

                analytics.wbAnalytics.value.logEvent("reg_country_click", params)

                val sessionManager: RegistrationData = flowExecutor.fetchSettings()
                UiHelper.reportPersonalDataType(router, sessionManager, appInfo)
            }

            is SupportClicked -> {
                // With existing support tickets the user first chooses from a sheet; without any,
                // the feedback screen opens directly.
                if (SupportBadges.hasTickets.value) {
                    isShowSupportBS.value = true
                } else {
                    router.navigate(FeedbackScreen(true))
                }
            }

            is ExitClicked -> {
                val userId = sessionStorage.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                val selectedCountry = state.value.selectedCountry
                val countryCode = selectedCountry?.countryCode ?: ""
                val countryName = selectedCountry?.region?.localizedName ?: ""

                val params = mapOf(
                    "user_id" to userId,
                    "user_type" to PartnerRole.NULL.toString(),
                    "country_code" to countryCode,
                    "country_name" to countryName,
                    "step_name" to "registration_step_2",
                    "step_id" to "2"
                )

                analytics.wbAnalytics.value.logEvent("reg_country_exit_click", params)

                // Logout runs only from the confirm action of this dialog.
                UiHelper.postCustomDialogWithDefaults(
                    title = StringKey.AreYouSureToExit,
                    icon = ClaimsCategory.LOGOUT,
                    dismissText = StringKey.StayInScreen,
                    tag = "SCAreYouSureToExitBS",
                    confirmText = StringKey.Exit,
                    confirmStyle = ButtonStyle.SecondaryDanger,
                    onConfirm = { countryRepository.logout() },
                )
            }

            is BasketRefresher -> {
                val settings = flowExecutor.fetchSettings()
                // Without a stored country of work, nothing is opened and the settings are left
                // untouched.
                val country = settings.countryOfWork ?: return
                val countryCode = country.countryCode
                // The document path is built from the country code of the stored country of work.
                val personalDataUrl = "https://drive.example/files/public/$countryCode/personal-data.pdf"
                KoinJavaComponent.get<LoadingDataSource>(LoadingDataSource::class.java).openUrl(personalDataUrl)
                // The lambda returns the current data unchanged.
                flowExecutor.updateSettings { currentData: RegistrationData? -> currentData }
            }

            is Dismissed -> {
                // Dismissing the sheet closes it and opens the support tickets list; Cancelled
                // below only closes it.
                isShowSupportBS.value = false
                router.navigate(SupportTicketsScreen.INSTANCE)
            }

            is Cancelled -> {
                isShowSupportBS.value = false
            }
        }
    }

    /**
     * The load's state stands in the cached flow under the work key, which onStart reads; the
     * loaded countries go to the countries flow. A failure shows the error screen, no sheet.
     */
    suspend fun loadCountryWork() {
        executeRequest(
            WorkKey.GET_COUNTRY_WORK,
            { countriesUseCase.load() },
            onSuccess = { loaded -> countries.value = loaded as List<Country> },
            isSilent = true,
        )
    }
}
