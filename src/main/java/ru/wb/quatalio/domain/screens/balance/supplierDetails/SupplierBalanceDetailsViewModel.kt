/*
 * Keeps the supplier balance details list in step with SyncBalanceHandler.balance and turns entry
 * taps into navigation. Collection starts in init within viewModelScope, and each emitted model's
 * details become BalanceItems written into state. The reducer routes the single intent to the
 * detail screen, and onClear drops the list's saved scroll state.
 */
package ru.wb.quatalio.domain.screens.balance.supplierDetails

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.handlers.SyncBalanceHandler
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.stores.ListsStateStore
import ru.wb.quatalio.domain.useCases.balance.prepareBalanceDetailsToBalanceItems
import ru.wb.quatalio.domain.useCases.navigate

class SupplierBalanceDetailsViewModel(services: ServicesContract) :
    BaseViewModel<SupplierBalanceDetailsViewState>(services, SupplierBalanceDetailsViewState()) {

    companion object {
        const val stateKey = "SupplierBalanceDetailsStateKey"
        const val listStateKey = "SupplierBalanceDetailsListStateKey"
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished block when a newer balance arrives, so only the
            // latest emission reaches state.
            SyncBalanceHandler.balance.collectLatest { balanceModel ->
                val newBalanceItems = mutableListOf<BalanceItem>()
                // A null model or missing details is converted as an empty list rather than
                // skipped.
                prepareBalanceDetailsToBalanceItems(newBalanceItems, balanceModel?.details.orEmpty())
                updateState {
                    copy(newBalanceItems)
                }
            }
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is SupplierBalanceDetailsViewIntent.OnClickPrileRia -> {
                navigate(
                    NavRouts.SupplierBalanceDetailScreen(
                        viewIntent.prileRiaId,
                        viewIntent.type
                    )
                )
            }
        }
    }

    override fun onClear() {
        super.onClear()
        // Drops this list's entry from the shared scroll store so it does not outlive the
        // ViewModel.
        ListsStateStore.scrollStates.remove(listStateKey)
    }
}
