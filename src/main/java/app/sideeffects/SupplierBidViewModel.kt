package app.sideeffects

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.account.loadBankDetails
import app.balance.BalanceBidRepository
import app.balance3.BalancePayment
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.BalanceUpdates
import app.datetime.DateFormatter
import app.jallavik.ConnectionState
import app.launchmode.Navigator
import app.model3.DateDivider
import app.model3.Detail
import app.model3.ListItem
import app.model3.PrileRiaDetails
import app.model3.PrileRiaStatus
import app.model3.RepeatedDate
import app.navigation3.BalanceDetailScreen
import app.navigation3.SupplierBalanceBidScreen
import app.settings.ConfigKey
import app.ui2.UiHelpers
import app.veltavel.LocationRepository
import clock.ClockProvider
import currency.CurrencyResolver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore

/**
 * One payout bid of the supplier's balance (SupplierBalanceBidScreen, from the balance tab's last
 * bid or the bid history; ServiceFactory kind 13 makes it, no file held it): the bid as the last
 * balance sync loaded it (its date, approved sum and status, for the signed-in user only), the bank
 * account it is paid to and the way sheets paid in it (balance/api/v1/payments, only when online,
 * by day); a way sheet opens its details. Written from its state, its R8 pieces (SelectWayJob,
 * SuspendStep) and G3's SupplierBalanceBidViewModel.
 */
class SupplierBidViewModel(
    val screen: SupplierBalanceBidScreen,
    val navigator: Navigator,
    val store: SettingsStore,
    val connectionState: ConnectionState,
    val balanceBids: BalanceBidRepository,
    val recordRepository: RecordRepository,
    val userManagement: UserManagementClient,
    val locationRepository: LocationRepository,
    val clock: ClockProvider,
) : BaseViewModel<SupplierBalanceBidViewState>(
    initialState = SupplierBalanceBidViewState(null, screen.ropId, "", "", "", "", "", emptyList(), false, false, false),
    stateKey = "SupplierBalanceBidStateKey"
) {

    override suspend fun onStart() {
        viewModelScope.launch {
            BalanceUpdates.flow.collectLatest { pair ->
                // Only the signed-in user's balance; a missing stored id (-1) matches none.
                if (pair == null || store.getLong(ConfigKey.ID_USER) != pair.first) return@collectLatest
                val bid = pair.second?.bids?.firstOrNull { it.ropId == screen.ropId } ?: return@collectLatest
                val countryOfWork = locationRepository.getLocations()?.status?.userType?.countryOfWork
                updateState {
                    copy(
                        countryOfWork = countryOfWork,
                        createDt = DateFormatter.formatDateTime(bid.createDt, null),
                        approvedPrice = UiHelpers.formatRubles(bid.approvedPrice, CurrencyResolver.resolve(countryOfWork)),
                        ropStatusName = bid.ropStatusName,
                    )
                }
            }
        }
        loadBankAccount()
        if (connectionState.isConnected()) loadPayments()
    }

    /** The stored bank account, else the profile's (which loadBankDetails stores). */
    private suspend fun loadBankAccount() {
        if (recordRepository.fetchRecord() == null) {
            loadBankDetails(userManagement, store, locationRepository, recordRepository, {}, null)
        }
        val record = recordRepository.fetchRecord() ?: return
        updateState { copy(bankAccount = record.account, bankName = record.bankName) }
    }

    /**
     * The way sheets paid in the bid, in the server's order: a date divider where the day changes, a
     * separator under the same day.
     */
    private suspend fun loadPayments() {
        updateState { copy(isProgress = true) }
        @Suppress("UNCHECKED_CAST")
        val payments = balanceBids.loadBalancePayments(screen.ropId) as? List<BalancePayment>
        val today = DateFormatter.toDate(clock.currentTimeMillis())
        val items = ArrayList<ListItem>()
        var lastDay: Any? = null
        payments.orEmpty().forEach { payment ->
            val day = payment.openDt?.let { DateFormatter.toDate(it) }
            if (lastDay != null && lastDay == day) {
                items.add(RepeatedDate)
            } else {
                lastDay = day
                payment.openDt?.let { items.add(DateDivider(DateFormatter.formatRelativeDate(it, today))) }
            }
            items.add(Detail(payment.prileRiaId, payment.totalPrice, "", PrileRiaDetails(PrileRiaStatus.NONE)))
        }
        updateState { copy(payments = if (payments == null) this.payments else items, isProgress = false) }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnClickPrileRia -> navigator.navigate(BalanceDetailScreen(event.prileRiaId, event.type))
            else -> Unit
        }
    }
}
