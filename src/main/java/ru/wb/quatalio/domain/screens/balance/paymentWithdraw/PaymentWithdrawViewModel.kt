/*
 * Drives the payment-withdraw screen: it mirrors the shared balance and the stored user, bank and
 * INN records into one view state and turns user intents into navigation or a withdrawal request.
 * In init, one collector rebuilds the balance list and another reacts to each user record by
 * restarting a chain of collectors: bank info first, then INN, or a personal-data upsert when no
 * bank record exists. A withdrawal needs a supplierId, taken from the local user record or,
 * failing that, fetched from the network. Every request in the chain toggles the same isProgress
 * flag.
 */
package ru.wb.quatalio.domain.screens.balance.paymentWithdraw

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.handlers.SyncBalanceHandler
import ru.wb.quatalio.domain.handlers.SyncBalanceHandler.syncBalance
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.balance.prepareBalanceDetailsToBalanceItems
import ru.wb.quatalio.domain.useCases.user.upsertPersonalData

class PaymentWithdrawViewModel(services: ServicesContract) :
    BaseViewModel<PaymentWithdrawViewState>(
        services = services,
        initViewState = PaymentWithdrawViewState()
    ) {

    /**
     * Hold the currently running bank and INN collectors so the next call can cancel them; both
     * stay null until their function first runs.
     */
    private var bankJob: Job? = null
    private var innJob: Job? = null

    init {
        // With collectLatest, a new balance emission cancels unfinished work for the previous one.
        // A null balance changes nothing, so the state keeps its last sum and details.
        viewModelScope.launch {
            SyncBalanceHandler.balance.collectLatest { data ->
                data?.let { balance ->
                    val balanceItems = mutableListOf<BalanceItem>()
                    // The header goes first so the detail rows built next always appear beneath
                    // it; balanceItems is rebuilt from scratch on every emission.
                    balanceItems.add(BalanceItem.DetailHeader(string(WBStringBalance.DetailsHint()), false))
                    // Appends the detail rows to the same list, after the header.
                    prepareBalanceDetailsToBalanceItems(balanceItems, balance.details)
                    updateState { state ->
                        state.copy(
                            sumPrice = balance.balanceSum,
                            details = balanceItems
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each user emission refreshes userName and then restarts the bank and INN chain for
            // the current user id.
            services.userDataBase.getUserInfoFlow(getUserId()).collectLatest { user ->
                updateState { state ->
                    state.copy(
                        userName = user?.info?.userName.orEmpty(),
                    )
                }
                // getBankInfo only launches a coroutine and returns, so this block finishes
                // quickly and collectLatest seldom cancels it.
                getBankInfo()
            }
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        // Intents not matched here are ignored.
        when (viewIntent) {
            is PaymentWithdrawViewIntent.OnClickPaymentWithdraw -> preparePaymentWithdraw()
            is PaymentWithdrawViewIntent.OnClickBankInfoEdit -> navigate(NavRouts.BankDetailsScreen)
            is PaymentWithdrawViewIntent.OnClickPrileRia -> {
                // The detail route takes both the id and the type carried by the intent.
                navigate(NavRouts.SupplierBalanceDetailScreen(
                    viewIntent.prileRiaId,
                    viewIntent.type
                ))
            }

            else -> Unit
        }
    }

    @Suppress("DuplicatedCode")
    suspend fun getBankInfo() {
        // Each call cancels the previous bank collector and launches a new one in viewModelScope.
        // Since this is called on every user emission, repeated user updates replace the earlier
        // bank collector rather than adding more.
        bankJob?.cancel()
        bankJob = viewModelScope.launch {
            // A null bank record leads to a personal-data upsert. A present one fills in the
            // account and bank name and then starts INN collection, so the INN is only loaded once
            // bank info exists.
            services.bankDataBase.getBankInfoFlow(getUserId()).collectLatest { bank ->
                if (bank == null) {
                    // This upsert runs in a coroutine that is not stored in bankJob or innJob, so
                    // cancelling those jobs does not stop it.
                    updatePersonalData()
                } else {
                    updateState { state ->
                        state.copy(
                            bankAccount = bank.account,
                            bankName = bank.bankName
                        )
                    }
                    getInn()
                }
            }
        }
    }

    suspend fun getInn() {
        // Like getBankInfo, every call replaces the previous INN collector. A null INN leaves
        // the previous value in state.
        innJob?.cancel()
        innJob = viewModelScope.launch {
            services.userDataBase.getINN(getUserId()).collectLatest { inn ->
                inn?.let {
                    updateState { state ->
                        state.copy(
                            inn = inn
                        )
                    }
                }
            }
        }
    }

    suspend fun updatePersonalData() {
        // Launching here means the caller returns without waiting for the upsert to finish.
        viewModelScope.launch {
            // The callback passes a progress flag that is copied straight into isProgress.
            upsertPersonalData({
                updateState { state ->
                    state.copy(
                        isProgress = it
                    )
                }
            })
        }
    }

    private suspend fun preparePaymentWithdraw() {
        // The local record is tried first. getUser is the fallback both when no user is stored and
        // when the stored user has no supplierId.
        services.userDataBase.getUserInfo(getUserId())?.let { user ->
            user.info.supplierId?.also { id ->
                paymentWithdraw(id)
            } ?: run {
                getUser()
            }
        } ?: run {
            getUser()
        }
    }

    private suspend fun getUser() {
        // If the fetched user is null or has no supplierId, the request ends after its loading
        // toggles, with no withdrawal and no message shown here.
        request(
            function = { services.logistics.getUserInfo() },
            onLoading = { show ->
                updateState { state ->
                    state.copy(
                        isProgress = show
                    )
                }
            },
            onSuccess = { user ->
                user?.supplierId?.also { id ->
                    paymentWithdraw(id)
                }
            })
    }

    private suspend fun paymentWithdraw(supplierId: Long) {
        // On success, a snackbar confirms the request and the balance is synced again, with that
        // sync's loading also driving isProgress.
        request(
            function = { services.balance.paymentWithdraw(supplierId) },
            onLoading = { show ->
                updateState { state ->
                    state.copy(
                        isProgress = show
                    )
                }
            },
            onSuccess = {
                showSnackbar(string(WBStringBalance.PaymentRequestSending()))
                syncBalance(
                    onLoading = { show ->
                        updateState { state ->
                            state.copy(
                                isProgress = show
                            )
                        }
                    }
                )
            })
    }

    companion object {
        const val stateKey = "PaymentWithdrawStateKey"
        const val listStateKey = "PaymentWithdrawListStateKey"
    }
}
