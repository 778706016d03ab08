package app.feed

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.jallavik.AnalyticsTracker
import app.balance.BalanceBidRepository
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.request.executeRequest
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.navigation3.BalanceDetailScreen
import app.navigation3.BankDetailsScreen
import app.review.ReviewPrompt
import app.account.loadBankDetails
import app.coroutines3.BalanceUpdates
import app.coroutines3.Scheduler
import app.list.ListUtils
import app.model3.DetailHeader
import app.model3.ListItem
import app.resources.BalanceStrings
import app.settings.ConfigKey
import app.ui.common2.UiHelper
import clock.ClockProvider
import kotlinx.coroutines.flow.collectLatest
import app.datetime.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore

/**
 * View model of the payment withdraw screen (PaymentWithdrawScreen, the balance tab's Withdraw once
 * the bank details are complete; ServiceFactory kind 7): the signed-in user's balance and its way
 * sheets as the last balance sync loaded them, the name, INN and bank account the payout goes to,
 * and Withdraw, which asks the balance service to pay the whole balance out to the supplier (G3's
 * PaymentWithdrawViewModel).
 */
class PaymentWithdrawViewModel(
    private val router: Navigator,
    private val withdrawUseCase: RecordRepository,
    private val bankRepository: LocationRepository,
    private val analytics: UserManagementClient,
    private val userRepository: SettingsStore,
    private val resourceProvider: BalanceBidRepository,
    private val dispatcher: HttpRequester,
    navigator: ReviewPrompt,
    private val scanner: AnalyticsTracker,
    private val clock: ClockProvider,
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
     * Each start reads the bank account and the user again; the balance is collected from init for
     * the view model's life.
     */
    override suspend fun onStart() {
        viewModelScope.launch(screenJob) {
            refreshBankData()
        }
        viewModelScope.launch(screenJob) {
            observeUserInfo()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is PaymentWithdrawViewEvent.Submit -> submitWithdraw()
            is PaymentWithdrawViewEvent.OpenBankDetails -> router.navigate(BankDetailsScreen)
            is OnClickPrileRia -> router.navigate(
                BalanceDetailScreen(
                    event.prileRiaId,
                    event.type
                )
            )
            else -> Unit
        }
    }

    /**
     * Returns without any request or state change when the stored user has no supplier id. A staff
     * driver's (driverEmployeeId set) balance is not paid out here: the bank data is read again
     * (PollingSuspendLambda kind 0).
     */
    suspend fun submitWithdraw() {
        val info = bankRepository.getLocations()?.info
        if ((info?.driverEmployeeId ?: 0L) > 0L) return refreshBankData()
        val supplierId = info?.supplierId ?: return
        pollWithdrawStatus(supplierId)
    }

    /**
     * Asks the balance service to pay the supplier's balance out; on success tells the user the bid
     * is sent and syncs the balance again, which the collector started in init shows. A failure is
     * shown as the server-error sheet. isProgress is set while the request runs.
     */
    suspend fun pollWithdrawStatus(id: Long) {
        executeRequest(
            request = { resourceProvider.paymentWithdraw(id) },
            onStart = { updateState { copy(isProgress = true, isErrorResponse = false) } },
            onError = { updateState { copy(isErrorResponse = true) } },
            onSuccess = {
                withdrawResult.value = it
                UiHelper.showMessage(BalanceStrings.PaymentRequestSending)
                Scheduler.schedule(userRepository.getLong(ConfigKey.ID_USER) ?: 0L, resourceProvider, userRepository) { _, _ -> Unit }
            },
            onFinally = { updateState { copy(isProgress = false) } }
        )
    }

    /** The bank account stored on the device, else the profile's (which is then stored). */
    suspend fun loadBankDetails() {
        if (withdrawUseCase.fetchRecord() == null) {
            loadBankDetails(analytics, userRepository, bankRepository, withdrawUseCase, {}, null)
        }
        val bank = withdrawUseCase.fetchRecord() ?: return
        updateState { copy(bankAccount = bank.account, bankName = bank.bankName) }
    }

    /** The name, INN and country of work of the stored user. */
    private suspend fun observeUserInfo() {
        val user = bankRepository.getLocations() ?: return
        updateState {
            copy(
                countryOfWork = user.status?.userType?.countryOfWork,
                userName = user.info?.userName.orEmpty(),
                inn = user.inn.orEmpty(),
            )
        }
    }

    /**
     * The signed-in user's balance of each sync: its sum and its way sheets by day under the
     * header (the receipt hint).
     */
    private suspend fun observeBalance() {
        BalanceUpdates.flow.collectLatest { pair ->
            if (pair == null || userRepository.getLong(ConfigKey.ID_USER) != pair.first) return@collectLatest
            val balance = pair.second ?: return@collectLatest
            val items = ArrayList<ListItem>()
            items.add(DetailHeader(false))
            ListUtils.addDetailsByDay(items, balance.details, DateFormatter.toDate(clock.now()))
            updateState { copy(sumPrice = balance.balanceSum, details = items) }
        }
    }

    private suspend fun refreshBankData() {
        loadBankDetails()
    }
}
