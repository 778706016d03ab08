package selection.country

import androidx.lifecycle.viewModelScope
import api.types.PartnerRole
import app.account.UserManagementClient
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import kotlin.contracts.Effect
import app.core.coroutines.UiAction
import app.error2.Author
import app.launchmode.Navigator
import app.model.Country
import app.model.countryCode
import app.model.region
import app.jallavik.AnalyticsTracker
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import com.google.android.gms.internal.measurement.j5_2
import app.filecache.DocumentFileStore
import features.FeatureFlags
import flows.Flows
import app.claims.ClaimsCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.SupportChatScreen
import navigation.SupportScreen
import app.retry.RetryHandler
import session.SettingsRepository
import session.model.SettingsEntity
import settings.SettingsStore
import settings.StorageKey
import strings.StringKey
import support.HideExitSheet
import support.HideExitSheetWithSupport
import tasks.runTask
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
) : BaseViewModel<UiAction, SelectionCountryViewState, Effect>(
    SelectionCountryViewState(),
    "SelectionCountryScreenStateKey"
) {
    private val isShowSupportBS = MutableStateFlow(false)

    /**
     * The country list starts loading when the view model is created; LoadCountries runs the same
     * work again.
     */
    init {
        viewModelScope.launch {
            loadCountryWork()
        }
    }

    override suspend fun observeState() {
        CoroutineScope(backgroundContext).launch {
            // Rebuilds the screen state from settings, the country list work and the support sheet flag
            Flows.combineAndCollect(
                flowExecutor.settings,
                StateCache.getOrCreateFlow(WorkKey.GET_COUNTRY_WORK),
                isShowSupportBS
            ) { session, countriesState, isShowSupportBS ->
                state.value = SelectionCountryViewState(
                    selectedCountry = session?.countryOfWork,
                    screenState = countriesState,
                    isShowInfo = session?.countryOfWork != null,
                    isNextButtonEnabled = session?.countryOfWork != null,
                    countries = (countriesState as? Author.Data<*>)?.data as? List<Country>,
                    isShowSupportBS = isShowSupportBS
                )
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is LoadCountries -> {
                loadCountryWork()
            }

            is CountrySelected -> {
                // Analytics gets an empty user id when no user id is stored.
                val userId = sessionStorage.getLong(StorageKey.ID_USER)?.toString() ?: ""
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

                analytics.logEvent("reg_country_select", params)

                // When no settings exist yet, the update lambda returns null, so the selected
                // country is not stored.
                flowExecutor.updateSettings { currentData: SettingsEntity? ->
                    currentData?.copy(
                        countryOfWork = event.country
                    )
                }
            }

            is NextClicked -> {
                val userId = sessionStorage.getLong(StorageKey.ID_USER)?.toString() ?: ""
                val selectedCountry = state.value.selectedCountry
                // Before any country is chosen, the code and name are sent as empty strings.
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

                analytics.logEvent("reg_country_click", params)

                // Personal data reporting reads the stored settings at click time, not the cached
                // screen state, so it sees the latest stored country.
                val sessionManager: SettingsEntity = flowExecutor.fetchSettings()
                UiHelper.reportPersonalDataType(router, sessionManager, appInfo)
            }

            is SupportClicked -> {
                // With support enabled, a bottom sheet is shown through the flag below; otherwise
                // the support screen opens directly.
                if (FeatureFlags.isSupportEnabled) {
                    isShowSupportBS.value = true
                } else {
                    router.navigate(SupportScreen(true))
                }
            }

            is ExitClicked -> {
                val userId = sessionStorage.getLong(StorageKey.ID_USER)?.toString() ?: ""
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

                analytics.logEvent("reg_country_exit_click", params)

                UiHelper.postCustomDialogWithDefaults(
                    titleId = StringKey.AreYouSureToExit,
                    iconAttr = ClaimsCategory.LOGOUT,
                    negativeAuthorId = StringKey.StayInScreen,
                    keyUid = "SCAreYouSureToExitBS",
                    positiveAuthorId = StringKey.Exit,
                    positiveStyleEnum = ButtonStyle.SecondaryDanger,
                    positiveAction = { countryRepository.logout() },
                )
            }

            is BasketRefresher -> {
                val settings = flowExecutor.fetchSettings()
                // With no country of work stored, this event returns early and nothing is opened.
                val country = settings.countryOfWork ?: return
                val countryCode = country.countryCode
                val personalDataUrl = "https://drive.example/files/public/$countryCode/personal-data.pdf"
                j5_2.C(personalDataUrl)
                // The update returns the current settings unchanged, which writes them back as
                // they are.
                flowExecutor.updateSettings { currentData: SettingsEntity? -> currentData }
            }

            is HideExitSheetWithSupport -> {
                // The sheet flag is cleared before navigating, so the sheet is closed when the
                // chat screen opens.
                isShowSupportBS.value = false
                router.navigate(SupportChatScreen)
            }

            is HideExitSheet -> {
                isShowSupportBS.value = false
            }
        }
    }

    /**
     * Result handling is left empty because observeState reads the outcome from the cached flow
     * under the same work key. Errors with no message are shown as "Unknown error".
     */
    suspend fun loadCountryWork() {
        runTask(
            WorkKey.GET_COUNTRY_WORK,
            { countriesUseCase.load() },
            { _, _ -> },
            { error -> error.message ?: "Unknown error" },
            true,
        )
    }
}
