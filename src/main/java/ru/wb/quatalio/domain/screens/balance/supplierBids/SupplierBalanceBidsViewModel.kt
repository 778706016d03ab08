/*
 * Builds the bid list for a supplier balance screen with status tabs. When visible, it joins the
 * synced balance with the selected tab. Each change filters the bids and rebuilds rows with day
 * headers, then stores them with the tab in the view state. Tab intents only set the tab flow, and
 * bid clicks open the bid screen by ropId.
 */
package ru.wb.quatalio.domain.screens.balance.supplierBids

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.BalanceBid
import ru.wb.quatalio.domain.handlers.SyncBalanceHandler
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.stores.ListsStateStore
import ru.wb.quatalio.domain.useCases.formatDateDivider
import ru.wb.quatalio.domain.useCases.formatDateTime
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.utils.asMoney

class SupplierBalanceBidsViewModel(
    services: ServicesContract,
) : BaseViewModel<SupplierBalanceBidsViewState>(services, SupplierBalanceBidsViewState()) {

    companion object {
        const val listStateKey = "SupplierBalanceBidsListStateKey"
        const val stateKey = "SupplierBalanceBidsStateKey"
    }

    /**
     * Starts at 0 (all bids) and is written only by changeTab; the combine in onVisible reads it,
     * so each tab change reruns prepareBidList.
     */
    private val _tabIndex = MutableStateFlow(0)

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is SupplierBalanceBidsViewIntent.OnClickBid -> {
                navigate(NavRouts.SupplierBalanceBidScreen(ropId = viewIntent.ropId))
            }

            is SupplierBalanceBidsViewIntent.OnSelectTab -> {
                changeTab(viewIntent.tabIndex)
            }

            else -> {

            }
        }
    }

    override suspend fun onVisible() {
        visibleViewModelScope.launch {
            // A null balance gives an empty list. collectLatest cancels an unfinished rebuild when
            // a newer balance or tab arrives.
            SyncBalanceHandler.balance.combine(_tabIndex) { balance, tabIndex ->
                Pair(tabIndex, balance?.bids.orEmpty())
            }.collectLatest { result -> prepareBidList(result.first, result.second) }
        }
    }

    private suspend fun prepareBidList(tabIndex: Int, bids: List<BalanceBid>) {
        // tab 0 shows every bid, the others filter by status
        val filteredBids = bids.filter {
            // Any index other than 1 to 3 keeps every bid, and status names must match exactly.
            when (tabIndex) {
                1 -> it.ropStatusName == "В обработке"
                2 -> it.ropStatusName == "Выполненные"
                3 -> it.ropStatusName == "Отклонено"
                else -> true
            }
        }
        val items = mutableListOf<BalanceItem>()
        // Holds the date of the bid that opened the current day group. Only consecutive bids are
        // grouped: days A, A, B give DateDivider, Bid, ItemDivider, Bid, DateDivider, Bid.
        var oldDate: LocalDateTime? = null
        filteredBids.forEach { bid ->
            if (oldDate != null && oldDate.date == bid.createDt?.date) items.add(BalanceItem.ItemDivider)
            else {
                // A bid without createDt sets this to null and gets no header, so the next bid
                // opens a new group.
                oldDate = bid.createDt
                if (bid.createDt != null) items.add(BalanceItem.DateDivider(formatDateDivider(bid.createDt)))
            }
            items.add(BalanceItem.Bid(createDt = formatDateTime(bid.createDt), approvedPrice = bid.approvedPrice.asMoney(), ropId = bid.ropId))
        }

        updateState {
            copy(tabIndex = tabIndex, bids = items)
        }
    }

    private fun changeTab(tabIndex: Int) {
        _tabIndex.value = tabIndex
    }

    /**
     * Removes the scroll state stored under listStateKey.
     */
    override fun onClear() {
        super.onClear()
        ListsStateStore.scrollStates.remove(listStateKey)
    }


}
