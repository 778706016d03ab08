/*
 * Drives the organization and bank details step of registration, keeping the entered values in the
 * settings repository rather than in the view model. User actions arrive through handleEvent,
 * which writes each field edit to the repository, logs analytics with user and legal-form
 * parameters, and starts bank-list or BIC lookups. onStart merges the stored settings, two
 * request-state flows, the loading flag and the bank list into one OrgInfoViewState, so any write
 * to these sources reaches the screen through that stream. The loading flag is shared by the BIC
 * lookup and the support-ticket flow, and whichever finishes first clears it.
 */
package app.bank.update

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.banklist.loadBankList
import app.banks.LazyHolder
import app.banks.getBankInfo
import badges.SupportBadges
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.countries.getBicType
import app.filecache.DocumentFileStore
import app.input.isValidBic
import app.launchmode.Navigator
import app.welnovan.Feedback
import app.welnovan.Support
import app.jallavik.AnalyticsTracker
import app.settings.PreferenceStore
import app.fentaria.toLegalForm
import app.courier.toCourierType as toUserType
import app.request.executeRequest
import app.retry.RetryHandler
import app.settings.ConfigKey
import app.dialog.Cancelled as LoadingCancelled
import app.dialog.Dismissed
import clock.ClockProvider
import app.ui.common2.UiHelper.Companion.reportPersonalDataType
import app.common.state.StateCache
import app.request3.RequestType
import kotlinx.coroutines.flow.combine
import bankinfo.BankInfoEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.SettingsRepository

internal class OrgInfoViewModel(
    val router: Navigator,
    private val analytics: AnalyticsTracker,
    private val session: PreferenceStore,
    private val repository: SettingsRepository,
    private val dispatcher: UserManagementClient,
    private val appConfig: LazyHolder,
    private val errorMapper: DocumentFileStore,
    clockProvider: ClockProvider,
    retryHandler: RetryHandler,
) : BaseViewModel<OrgInfoViewState>(
    initialState = OrgInfoViewState(),
    stateKey = "OrgInfoScreenStateKey",
) {

    /**
     * The last BIC for which a lookup was started. It changes only when a lookup starts, so
     * entering A, then B, then A again requests all three, while sending A twice in a row requests
     * once.
     */
    private var lastBic = ""

    /**
     * A single loading flag, written by loadBankInfo and by the support events and passed by
     * combine into buildOrgInfoState.
     */
    private val isLoadingState = MutableStateFlow(false)
    /**
     * Holds the bank list from the latest loadBankData call, replaced whole each time.
     */
    private val bankInfoState: MutableStateFlow<List<BankInfo>> = MutableStateFlow(emptyList())

    init {
        // The bank list is loaded once on creation and again on every onStart, so a country stored
        // in the meantime is picked up when the screen restarts.
        viewModelScope.launch {
            loadBankData()
        }
    }

    /**
     * Logs the back event with the user id and legal form from the stored settings before leaving
     * the step. The user id is sent empty when the session holds none.
     */
    suspend fun onBackClick() {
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
        println("\uD83D\uDCCA Analytics Event: reg_org_info_back_click with params: $params")
        analytics.wbAnalytics.value.logEvent("reg_org_info_back_click", params)

        router.popBackStack()
    }

    override suspend fun onStart() {
        // Both launches run under screenJob, unlike the viewModelScope launch in init.
        CoroutineScope(screenJob).launch {
            loadBankData()
        }
        // The screen state (LoadBankDataCoroutine's combining branch and CollectBankDataCoroutine kind 0,
        // out): the stored registration data, the bank info request, the loading flag, the banks and
        // the VAT list request.
        CoroutineScope(screenJob).launch {
            // Each emission of any of the five flows rebuilds the whole state, and updateState
            // replaces the current state without reading it.
            combine(
                repository.getSettings(),
                StateCache.getOrCreateFlow(BankInfoEndpoint.GET_BANK_INFO),
                isLoadingState,
                bankInfoState,
                StateCache.getOrCreateFlow(RequestType.GET_VAT_LIST),
            ) { data, bankInfoLoad, isLoading, banks, vatLoad -> buildOrgInfoState(data, bankInfoLoad, banks, vatLoad, isLoading) }
                .collect { shown -> updateState { shown } }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeOrgName -> repository.updateSettings {
                it?.copy(orgName = event.orgName)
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

                // Marks the step confirmed before navigating. Settings are fetched again on the
                // next line rather than reusing the snapshot read for analytics, which predates
                // this flag.
                repository.updateSettings { it?.copy(isOrgInfoConfirmed = true) }

                reportPersonalDataType(router, repository.fetchSettings(), errorMapper)
            }
            is SelectTaxOption -> {

                val settings = repository.fetchSettings()

                val legalType = settings.legalType

                val userId = session.getLong(ConfigKey.ID_USER)?.toString().orEmpty()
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
                it?.copy(vat = event.value)
            }
            }
            is ChangeBankName -> repository.updateSettings { it?.copy(bankName = event.bankName) }
            is ChangeInn -> repository.updateSettings { it?.copy(innNumber = event.inn) }
            is ChangeBankAccount -> repository.updateSettings { it?.copy(bankAccount = event.bankAccount) }
            is ChangeLegalType -> repository.updateSettings { it?.copy(legalType = event.value) }
            is ChangeBic -> {
                // The snapshot is read before the BIC is stored, and the BIC is saved even when no
                // country is set; only the lookup is skipped then.
                val settings = repository.fetchSettings()

                repository.updateSettings { it?.copy(bankBic = event.bic) }

                val countryOfWork = settings.countryOfWork
                countryOfWork ?: return

                val bicValue = event.bic

                // Bank details are requested only for a valid BIC that differs from the last requested one
                val shouldLoadBankInfo = isValidBic(countryOfWork.getBicType(), bicValue) &&
                        (bicValue != lastBic)

                if (shouldLoadBankInfo) {
                    lastBic = bicValue
                    loadBankInfo(bicValue)
                }
            }
            is LocationResultListener -> {
                // The flag raised here is cleared only by Dismissed or LoadingCancelled.
                if (SupportBadges.hasTickets.value) {
                    isLoadingState.value = true
                } else {
                    // With no open tickets, the feedback effect opens instead and the loading flag
                    // is left untouched.
                    router.handleEffect(Feedback(true))
                }
            }
            is Dismissed -> {
                // Dismissed both clears the flag and opens support, while LoadingCancelled only
                // clears it.
                isLoadingState.value = false
                router.handleEffect(Support.INSTANCE)
            }
            is LoadingCancelled -> {
                isLoadingState.value = false
            }
            else -> Unit
        }
    }

    private suspend fun loadBankData() {
        // Passes the country from the stored settings, which may be null, straight to
        // loadBankList.
        bankInfoState.value = loadBankList(repository.fetchSettings().countryOfWork, dispatcher)
    }

    private suspend fun loadBankInfo(bic: String) {
        // Runs under the GET_BANK_INFO key that onStart also watches through StateCache. onFinally
        // resets the shared flag, which also clears a flag raised by LocationResultListener.
        executeRequest(
            BankInfoEndpoint.GET_BANK_INFO,
            { appConfig.getBankInfo(bic) },
            onStart = { isLoadingState.value = true },
            onFinally = { isLoadingState.value = false },
        )
    }
}
