package app.bank.update

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.banklist.loadBankList
import app.banks.LazyHolder
import app.config.ConfigHolder
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.countries.getBicType
import app.filecache.DocumentFileStore
import app.input.isValidBic
import app.launchmode.Navigator
import app.navigation.LocationPermissionRequired
import app.navigation.OpenSupport
import app.jallavik.AnalyticsTracker
import app.settings.PreferenceStore
import app.registration.analytics.toLegalForm
import app.registration.analytics.toUserType
import app.request.executeRequest
import app.retry.RetryHandler
import app.settings.ConfigKey
import app.support.LoadingCancelled
import app.support.SupportRequested
import clock.ClockProvider
import app.ui.common2.reportPersonalDataType
import bankinfo.BankInfoEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.SettingsRepository

/**
 * Screen state is restored under the saved-state key given here. Every analytics event from this
 * screen is tagged as step_id "5" of the registration flow.
 */
internal class OrgInfoViewModel(
    val router: Navigator,
    private val analytics: AnalyticsTracker,
    private val session: PreferenceStore,
    private val repository: SettingsRepository,
    private val dispatcher: UserManagementClient,
    private val appConfig: LazyHolder<ConfigHolder>,
    private val errorMapper: DocumentFileStore,
    clockProvider: ClockProvider,
    retryHandler: RetryHandler,
) : BaseViewModel<OrgInfoViewState, OrgInfoAction>(
    initialState = OrgInfoViewState(),
    savedStateKey = "OrgInfoScreenStateKey",
) {

    /**
     * Only updated when a bank-info request starts. This stops a repeated identical BIC from
     * triggering another request.
     */
    private var lastBic = ""

    private val isLoadingState = MutableStateFlow(false)
    private val bankInfoState: MutableStateFlow<List<BankInfo>> = MutableStateFlow(emptyList())

    /**
     * onStart loads the bank list as well, so it is fetched at least twice per screen.
     */
    init {
        viewModelScope.launch {
            loadBankData()
        }
    }

    override suspend fun onCreate() {
        val settings = repository.fetchSettings()

        val legalType = settings.legalType

        // An empty user_id is sent when no user ID is stored.
        val userId = session.getLong(ConfigKey.ID_USER)?.toString().orEmpty()
        val params = mapOf(
            "user_id" to userId,
            "user_type" to legalType.toUserType().toString(),
            "legal_form" to legalType.toLegalForm().toString(),
            "step_name" to "registration_step_5",
            "step_id" to "5",
        )
        // The back-click event is logged before popBackStack, while this screen is still on the
        // stack.
        println("\uD83D\uDCCA Analytics Event: reg_org_info_back_click with params: $params")
        analytics.wbAnalytics.value.logEvent("reg_org_info_back_click", params)

        router.popBackStack()
    }

    override suspend fun onStart() {
        CoroutineScope(backgroundContext).launch {
            loadBankData()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeOrgName -> repository.updateSettings {
                copy(orgName = event.value)
            }
            is ConfigState -> loadBankData()
            is CameraMode -> {

                val settings = repository.fetchSettings()

                val legalType = settings.legalType

                val userId = session.getLong(ConfigKey.ID_USER)?.toString().orEmpty()
                val params = mapOf(
                    "user_id" to userId,
                    "user_type" to legalType.toUserType().toString(),
                    "legal_form" to legalType.toLegalForm().toString(),
                    "step_name" to "registration_step_5",
                    "step_id" to "5",
                )
                println("\uD83D\uDCCA Analytics Event: reg_org_info_click with params: $params")
                analytics.wbAnalytics.value.logEvent("reg_org_info_click", params)

                // Settings are fetched again after this update, so reportPersonalDataType sees
                // isOrgInfoConfirmed = true.
                repository.updateSettings { copy(isOrgInfoConfirmed = true) }

                reportPersonalDataType(router, repository.fetchSettings(), errorMapper)
            }
            is SelectTaxOption -> {

                val settings = repository.fetchSettings()

                val legalType = settings.legalType

                val userId = session.getLong(ConfigKey.ID_USER)?.toString().orEmpty()
                // tax_type and vat_rate both carry the same selected value.
                val params = mapOf(
                    "user_id" to userId,
                    "user_type" to legalType.toUserType().toString(),
                    "legal_form" to legalType.toLegalForm().toString(),
                    "tax_type" to event.value.toString(),
                    "vat_rate" to event.value.toString(),
                    "step_name" to "registration_step_5",
                    "step_id" to "5",
                )
                println("\uD83D\uDCCA Analytics Event: reg_org_tax_option_select with params: $params")
                analytics.wbAnalytics.value.logEvent("reg_org_tax_option_select", params)

                repository.updateSettings {
                copy(vat = event.value)
            }
            }
            is ChangeBankName -> repository.updateSettings { copy(bankName = event.value) }
            is ChangeInn -> repository.updateSettings { copy(innNumber = event.value) }
            is ChangeBankAccount -> repository.updateSettings { copy(bankAccount = event.value) }
            is ChangeLegalType -> repository.updateSettings { copy(legalType = event.value) }
            is ChangeBic -> {
                // This snapshot is taken before the new BIC is saved. Only its countryOfWork is
                // read.
                val settings = repository.fetchSettings()

                repository.updateSettings { copy(bic = event.value) }

                val countryOfWork = settings.countryOfWork
                // The BIC is already saved at this point. Without a country the BIC format is
                // unknown, so bank info is not requested.
                countryOfWork ?: return

                val bicValue = event.value

                // Bank details are requested only for a valid BIC that differs from the last requested one
                val shouldLoadBankInfo = isValidBic(countryOfWork.getBicType(), bicValue) &&
                        (bicValue != lastBic)

                if (shouldLoadBankInfo) {
                    // Set before the request runs. If the request fails, the same BIC is not
                    // retried until the value changes.
                    lastBic = bicValue
                    loadBankInfo(bicValue)
                }
            }
            is LocationResultListener -> {
                // The flag raised here is cleared only by SupportRequested or LoadingCancelled.
                if (ConfigHolder.supportSheetEnabled.value) {
                    isLoadingState.value = true
                } else {
                    router.handleEffect(LocationPermissionRequired(true))
                }
            }
            is SupportRequested -> {
                isLoadingState.value = false
                router.handleEffect(OpenSupport)
            }
            is LoadingCancelled -> {
                isLoadingState.value = false
            }
            else -> Unit
        }
    }

    private suspend fun loadBankData() {
        // The list depends on the stored countryOfWork, which may be null.
        bankInfoState.value = loadBankList(repository.fetchSettings().countryOfWork, dispatcher)
    }

    private suspend fun loadBankInfo(bic: String) {
        // isLoadingState is raised when the request starts and cleared when it ends.
        executeRequest(
            BankInfoEndpoint.GET_BANK_INFO,
            { dispatcher.getBankInfo(bic) },
            onStart = { isLoadingState.value = true },
            onFinally = { isLoadingState.value = false },
        )
    }
}
