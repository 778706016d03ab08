/*
 * Builds the state for one supplier balance bid, identified by ropId, from three sources started
 * when the view model is created. The first is the shared balance flow, which fills the bid's
 * date, price and status. The second is a one-off payments request, whose result becomes a list
 * grouped by date. The third is the user's stored bank info, which falls back to refreshing
 * personal data when none exists. The payments request and the personal-data refresh both write
 * isProgress, so whichever reports last decides the spinner. View intents only navigate.
 */
package ru.wb.quatalio.domain.screens.balance.supplierBid

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.handlers.SyncBalanceHandler
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStacks
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.entities.SupplierBalanceDetailState
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.stores.ListsStateStore
import ru.wb.quatalio.domain.useCases.formatDateDivider
import ru.wb.quatalio.domain.useCases.formatDateTime
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.user.upsertPersonalData
import ru.wb.quatalio.utils.asMoney

internal class SupplierBalanceBidViewModel(
    services: ServicesContract,
    ropId: Int,
) : BaseViewModel<SupplierBalanceBidViewState>(
    services = services,
    initViewState = SupplierBalanceBidViewState(
        ropId = ropId,
    ),
) {
    /**
     * listStateKey names this screen's entry in ListsStateStore.scrollStates, which onClear
     * removes.
     */
    companion object {
        const val stateKey = "SupplierBalanceBidStateKey"
        const val listStateKey = "SupplierBalanceBidListStateKey"
    }

    /**
     * Each source runs in its own coroutine, so a slow payments request does not delay the balance
     * or bank updates.
     */
    init {
        viewModelScope.launch {
            // Only the first bid whose ropId matches is used; a null model, null bids or no match
            // leaves the header fields as they were.
            SyncBalanceHandler.balance.collectLatest { model ->
                model?.bids?.let { bids ->
                    bids.filter { it.ropId == ropId }.firstOrNull()?.let { bid ->
                        updateState { state ->
                            state.copy(
                                createDt = formatDateTime(bid.createDt),
                                approvedPrice = bid.approvedPrice.asMoney(),
                                ropStatusName = bid.ropStatusName,
                            )
                        }
                    }
                }
            }
        }

        getBalancePayments()
        getBankInfo()
    }

    /**
     * Every intent handled here only navigates and leaves the view state unchanged.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is SupplierBalanceBidViewIntent.OnClickPrileRia -> {
                navigate(
                    to = NavRouts.SupplierBalanceDetailScreen(
                        prileRiaId = viewIntent.prileRiaId,
                        prileRiaType = viewIntent.type,
                    ),
                )
            }

            is SupplierBalanceBidViewIntent.OnClickWriteToSupport -> {
                navigate(
                    to = NavRouts.SupportScreen,
                    onBackStack = NavigationBackStacks.MAIN,
                )
            }
        }
    }

    private fun getBalancePayments() {
        // When offline, no request is made, so payments keep their initial value and isProgress is
        // never set.
        if (services.connectivity.isConnected.not()) return

        viewModelScope.launch {
            request(
                function = {
                    services.balance.uploadBalancePayments(
                        ropId = viewState.value.ropId
                    )
                },
                onLoading = { isLoading ->
                    updateState { state -> state.copy(isProgress = isLoading) }
                },
                onSuccess = { response ->
                    val items = mutableListOf<BalanceItem>()
                    var dateState: LocalDate? = null

                    response.forEach { payment ->
                        if (dateState != null && dateState == payment.openDt?.date) {
                            // dateState holds the date of the last header, so a payment on the
                            // same date gets a thin divider instead. For dates A, A, B the list is
                            // DateDivider(A), Detail, ItemDivider, Detail, DateDivider(B), Detail.
                            items.add(BalanceItem.ItemDivider)
                        } else {
                            // A payment without openDt resets dateState to null and gets no
                            // header. The next payment then always starts a new date header.
                            dateState = payment.openDt?.date
                            payment.openDt?.let {
                                items.add(
                                    BalanceItem.DateDivider(
                                        date = formatDateDivider(it)
                                    )
                                )
                            }
                        }

                        // Every payment becomes a Detail with an empty type and NONE status,
                        // whatever the response carries.
                        items.add(
                            BalanceItem.Detail(
                                id = payment.prileRiaId,
                                sum = payment.totalPrice.asMoney(),
                                type = "",
                                status = SupplierBalanceDetailState.NONE,
                            )
                        )
                    }

                    updateState { state -> state.copy(payments = items) }
                },
            )
        }
    }

    private fun getBankInfo() {
        viewModelScope.launch {
            services.bankDataBase.getBankInfoFlow(
                userId = getUserId(),
            ).collectLatest { bankInfo ->
                if (bankInfo != null) {
                    updateState { state ->
                        state.copy(
                            bankAccount = bankInfo.account,
                            bankName = bankInfo.bankName,
                        )
                    }
                } else {
                    // Each null emission from the bank flow starts another upsert, so repeated
                    // nulls mean repeated requests.
                    updatePersonalData()
                }
            }
        }
    }

    /**
     * Internal rather than private, so code outside the class in this module can also trigger the
     * refresh.
     */
    internal fun updatePersonalData() {
        viewModelScope.launch {
            upsertPersonalData(
                onLoading = { isLoading ->
                    updateState { state -> state.copy(isProgress = isLoading) }
                },
            )
        }
    }

    override fun onClear() {
        super.onClear()
        // Drops the saved scroll position for this list once the view model is cleared.
        ListsStateStore.scrollStates.remove(listStateKey)
    }
}
