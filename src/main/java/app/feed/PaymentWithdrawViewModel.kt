package app.feed

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.jallavik.AnalyticsTracker
import app.balance.BalanceBidRepository
import app.veltavel.LocationRepository
import app.config.WithdrawConfig
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.request.executeRequest
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.navigation3.BalanceDetailScreen
import app.review.ReviewPrompt
import app.screens.DestinationScreen
import app.launchmode.Destination
import app.support.AppUtils
import app.withdraw.WithdrawRequestStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore

/**
 * View model of the payment withdraw screen.
 */
class PaymentWithdrawViewModel(
    private val router: Navigator,
    private val withdrawUseCase: RecordRepository,
    private val bankRepository: LocationRepository,
    private val analytics: UserManagementClient,
    private val userRepository: SettingsStore,
    private val pendingRequest: WithdrawRequestStore,
    private val resourceProvider: BalanceBidRepository,
    private val config: WithdrawConfig,
    private val dispatcher: HttpRequester,
    navigator: ReviewPrompt,
    private val scanner: AnalyticsTracker
) : BaseViewModel<PaymentWithdrawViewState>(
    PaymentWithdrawViewState(
        countryOfWork = null,
        sumPrice = 0.0,
        userName = "",
        inn = "",
        bankAccount = "",
        bankName = "",
        details = emptyList(),
        isStaffDriver = false,
        isProgress = false,
        isErrorResponse = false
    ),
    "PaymentWithdrawScreenStateKey"
) {

    /**
     * Holds the last successful result of any of the three withdraw requests; starts as null until
     * one succeeds.
     */
    private val withdrawResult = MutableStateFlow<Any?>(null)

    init {
        viewModelScope.launch {
            observeUserInfo()
        }
        viewModelScope.launch {
            observeBalance()
        }
    }

    /**
     * Each start launches fresh coroutines in screenContext; the same user info and balance calls
     * also run once from init in viewModelScope, so they run again on every start.
     */
    override suspend fun onStart() {
        CoroutineScope(screenContext).launch {
            refreshBankData()
        }
        CoroutineScope(screenContext).launch {
            observeUserInfo()
        }
        CoroutineScope(screenContext).launch {
            observeBalance()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is PaymentWithdrawViewEvent.Submit -> submitWithdraw()
            is PaymentWithdrawViewEvent.OpenBankDetails -> router.navigateTo(DestinationScreen(Destination.BankDetails))
            is PaymentWithdrawViewEvent.Navigate -> router.navigate(
                BalanceDetailScreen(
                    userInitials = event.userInitials,
                    selectedCountry = event.selectedCountry
                )
            )
        }
    }

    /**
     * Returns without any request or state change when getUserModel yields null.
     */
    suspend fun submitWithdraw() {
        val request = bankRepository.getUserModel() ?: return
        // When getLocations is true, the request is saved to pendingRequest through
        // loadAndSubscribe instead of being sent, and isProgress is set true then false around
        // that load.
        if (bankRepository.getLocations()) {
            AppUtils.loadAndSubscribe(
                resourceProvider,
                bankRepository,
                { updateState { state -> state.copy(isProgress = true) } },
                { updateState { state -> state.copy(isProgress = false) } },
                { pendingRequest.save(request) }
            )
        } else {
            val info = request.info
            // Bank details take priority over the employee id: if both are present, only
            // loadBankDetails runs.
            if (info?.bankDetails != null) {
                loadBankDetails()
            } else {
                val routeId = info?.driverEmployeeId
                if (routeId != null) {
                    pollWithdrawStatus(routeId)
                } else {
                    // onCompleted sets isErrorResponse to true, so the flag is set after this
                    // request completes even when onSuccess has stored a result.
                    executeRequest(
                        request = { dispatcher.sendWithRetry(resourceProvider) },
                        onSuccess = { withdrawResult.value = it },
                        onFinally = { updateState { state -> state.copy(isErrorResponse = true) } }
                    )
                }
            }
        }
    }

    /**
     * Clears isProgress when the request completes; this path never sets it to true itself.
     */
    suspend fun pollWithdrawStatus(id: Long) {
        executeRequest(
            request = { withdrawUseCase.load(id) },
            onSuccess = { withdrawResult.value = it },
            onFinally = { updateState { state -> state.copy(isProgress = false) } }
        )
    }

    suspend fun loadBankDetails() {
        executeRequest(
            request = { withdrawUseCase.loadBankDetails() },
            onSuccess = { withdrawResult.value = it },
            onFinally = { updateState { state -> state.copy(isProgress = false) } }
        )
    }

    private suspend fun observeUserInfo() {
        bankRepository.getLocations()
    }

    private suspend fun observeBalance() {
        dispatcher.sendWithRetry(resourceProvider)
    }

    private suspend fun refreshBankData() {
        bankRepository.getLocations()
    }
}
