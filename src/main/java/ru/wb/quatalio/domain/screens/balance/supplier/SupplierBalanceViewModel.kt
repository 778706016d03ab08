/*
 * Drives the supplier balance screen. At construction it starts three coroutines that keep
 * SupplierBalanceViewState current, and its reducer turns view intents into navigation, balance
 * syncs or state changes. The first coroutine follows SyncBalanceHandler.balance: a non-null value
 * becomes the sum, the latest bid and up to five detail rows, and a null value starts a sync. The
 * other two read the role and the user status from the local user database to set canWithdraw,
 * isDemo and isDocumentFilled. Withdrawal checks the sum held in state, then the bank info from
 * the database or from upsertPersonalData, and either opens the withdraw screen or raises the
 * empty-bank-info dialog flag.
 */
package ru.wb.quatalio.domain.screens.balance.supplier

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.SnackBarAction
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.UserBankInfo
import ru.wb.quatalio.domain.handlers.SyncBalanceHandler
import ru.wb.quatalio.domain.handlers.SyncBalanceHandler.syncBalance
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringBalance
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.stores.ListsStateStore
import ru.wb.quatalio.domain.useCases.formatDateTime
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.hideIconSnackBar
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showIconSnackBar
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.balance.prepareBalanceDetailsToBalanceItems
import ru.wb.quatalio.domain.useCases.preloading.preloading
import ru.wb.quatalio.domain.useCases.user.upsertPersonalData
import ru.wb.quatalio.utils.asMoney

class SupplierBalanceViewModel(
    services: ServicesContract
) : BaseViewModel<SupplierBalanceViewState>(services, SupplierBalanceViewState()) {

    companion object {
        /**
         * onClear removes this key from ListsStateStore.scrollStates, so the saved scroll position
         * does not outlive the view model.
         */
        const val listStateKey = "SupplierBalanceListStateKey"
        const val stateKey = "SupplierBalanceStateKey"
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older value when a new one
            // arrives. While the value is null, a sync is started and its loading callback drives
            // isProgress.
            SyncBalanceHandler.balance.collectLatest { balanceState ->
                if (balanceState != null) {
                    val sumPrice = balanceState.balanceSum
                    val userLastBid = balanceState.bids.lastOrNull()
                    // Only the first five details are shown. For 8 details the list becomes
                    // subList(0, 5), a view of items 0 to 4. For 3 details the list is used as is.
                    val details = if (balanceState.details.size > 5) balanceState.details.subList(
                        0, 5
                    ) else balanceState.details
                    val detailsItems = mutableListOf<BalanceItem>()
                    // A header with an empty title is always placed first, ahead of the rows that
                    // prepareBalanceDetailsToBalanceItems appends to the same list.
                    val emptyDetailTitle = BalanceItem.DetailHeader("", true)
                    detailsItems.add(emptyDetailTitle)
                    prepareBalanceDetailsToBalanceItems(detailsItems, details)
                    // showDetails depends on the capped list. isBalanceEmpty is true only when
                    // there is no bid and no detail. sumPrice plays no part in it, so a non-zero
                    // sum with no bids and no details still counts as empty.
                    updateState { oldState ->
                        oldState.copy(
                            sumPrice = sumPrice,
                            bid = userLastBid?.let {
                                BalanceItem.Bid(
                                    ropId = it.ropId,
                                    createDt = formatDateTime(it.createDt),
                                    approvedPrice = it.approvedPrice.asMoney()
                                )
                            },
                            details = detailsItems,
                            showDetails = details.isNotEmpty(),
                            isBalanceEmpty = userLastBid == null && details.isEmpty()
                        )
                    }
                } else {
                    syncBalance { isLoading ->
                        updateState { oldState ->
                            oldState.copy(
                                isProgress = isLoading
                            )
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // If no role is stored, nothing changes. Only SUPPLIER sets canWithdraw to true, and
            // every other role leaves it as it was.
            services.userDataBase.getRole(getUserId())?.let { role ->
                when (role) {
                    Role.SUPPLIER -> {
                        updateState { oldState ->
                            oldState.copy(
                                canWithdraw = true
                            )
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }

        viewModelScope.launch {
            val userInfo = services.userDataBase.getUserInfo(getUserId())
            val userStatus = userInfo?.status
            // isDemo is true when the info or status is missing or verified is not true.
            // isDocumentFilled needs a non-null legalType with no missing documents and no missing
            // photos. The legalType null check lets the later calls on userStatus compile without
            // a safe call.
            updateState { oldState ->
                oldState.copy(
                    isDemo = userStatus?.verified != true,
                    isDocumentFilled = userStatus?.legalType != null && userStatus.missingDocuments.isEmpty() && userStatus.missingPhotos.isEmpty()
                )
            }
        }
    }


    override suspend fun reducer(viewIntent: ViewIntent) {
        // Intents that match no branch fall into the empty else and are ignored.
        when (viewIntent) {
            is SupplierBalanceViewIntent.OnClickShowAllWaySheets -> {
                navigate(NavRouts.SupplierBalanceDetailsScreen)
            }

            is SupplierBalanceViewIntent.OnClickShowAllBids -> {
                navigate(NavRouts.SupplierBalanceBidsScreen)
            }

            is SupplierBalanceViewIntent.OnClickBid -> {
                navigate(NavRouts.SupplierBalanceBidScreen(viewIntent.ropId))
            }

            is SupplierBalanceViewIntent.OnClickPrileRia -> {
                navigate(
                    NavRouts.SupplierBalanceDetailScreen(
                        viewIntent.prileRiaId,
                        viewIntent.type
                    )
                )
            }

            is SupplierBalanceViewIntent.OnClickPaymentWithdraw -> {
                toPaymentWithdraw()
            }

            is SupplierBalanceViewIntent.OnDismissBankInfoEmptyDialog -> {
                updateState { oldState ->
                    oldState.copy(
                        isBankInfoEmpty = false
                    )
                }
            }

            is SupplierBalanceViewIntent.OnClickBankInfoEdit -> {
                // The flag is cleared before navigating to the bank details screen, so the dialog
                // is not still raised when the user comes back.
                updateState { oldState ->
                    oldState.copy(
                        isBankInfoEmpty = false
                    )
                }
                navigate(NavRouts.BankDetailsScreen)
            }

            is SupplierBalanceViewIntent.OnClickUpdateBalance -> {
                // тк при синхронизации будет включен флаг isLoading, тут его можно не включать
                syncBalance { isLoading ->
                    updateState { oldState ->
                        oldState.copy(
                            isProgress = isLoading
                        )
                    }
                }
            }

            is SupplierBalanceViewIntent.OnClickRegistrationOrCheckVerification -> {
                registrationOrCheckVerification()
            }

            else -> {}
        }
    }

    private suspend fun registrationOrCheckVerification() {
        // When isDocumentFilled is true, the status is fetched through request, and preloading
        // runs only if the fetched status is verified. When it is false, preloading runs at once.
        val needsRegistration = viewState.value.isDocumentFilled
        if (needsRegistration) {
            request(
                function = {
                    services.userManagement.getUserStatus()
                },
                onSuccess = { userStatus ->
                    if (userStatus.verified) {
                        preloading()
                    }
                }
            )
        } else {
            preloading()
        }

    }


    private suspend fun toPaymentWithdraw() {
        // The check compares the sum exactly with 0.0. The snackbar's update action hides the
        // snackbar first and then starts the same sync used elsewhere, with isProgress following
        // its loading callback.
        if (viewState.value.sumPrice == 0.0) {
            showIconSnackBar(
                title = string(WBStringBalance.BalanceEmptyTitle()),
                action = SnackBarAction(
                    string(WBStringButton.Update())
                ) {
                    hideIconSnackBar()
                    syncBalance { isLoading ->
                        updateState { oldState ->
                            oldState.copy(
                                isProgress = isLoading
                            )
                        }
                    }
                }
            )
        } else {
            // collectLatest keeps this call suspended for as long as the bank info flow keeps
            // emitting, and each emission runs the check again. When no row is stored,
            // upsertPersonalData loads the profile, and the bank info inside that profile is
            // checked instead.
            services.bankDataBase.getBankInfoFlow(getUserId()).collectLatest { userBankInfo ->
                if (userBankInfo != null) {
                    checkBankInfo(userBankInfo)
                } else {
                    upsertPersonalData(
                        onLoading = { isLoading ->
                            updateState { oldState ->
                                oldState.copy(
                                    isProgress = isLoading
                                )
                            }
                        }, onSuccess = { userProfile ->
                            checkBankInfo(userProfile.userBankInfo)
                        }
                    )
                }
            }
        }
    }

    private suspend fun checkBankInfo(userBankInfo: UserBankInfo?) {
        // Bank info counts as empty when it is null, the account is empty, bankId is 0 or bankName
        // is empty. For example, a filled account with bankId 0 still raises the dialog instead of
        // opening the withdraw screen.
        if (userBankInfo == null || userBankInfo.account.isEmpty() || userBankInfo.bankId == 0L || userBankInfo.bankName.isEmpty()) {
            // банковские данные пустые, показать диалог с предложением добавить
            updateState { oldState ->
                oldState.copy(
                    isBankInfoEmpty = true
                )
            }
        } else {
            navigate(NavRouts.PaymentWithdrawScreen)
        }
    }

    override fun onClear() {
        super.onClear()
        // Dropping the key here means a new instance of this screen starts with a fresh scroll
        // position.
        ListsStateStore.scrollStates.remove(listStateKey)
    }

}
