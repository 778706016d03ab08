/*
 * Builds suspend callbacks that each write one refreshing flag into the view model state through
 * updateState, so the balance, bids and auto-debit spinners are toggled independently.
 */
package app.supplier.balance

internal fun SupplierBalanceViewModel.balanceRefreshingAction(): suspend (Boolean) -> Unit = { flag ->
    updateState { state -> state.copy(isBalanceRefreshing = flag) }
}

internal fun SupplierBalanceViewModel.bidsRefreshingAction(): suspend (Boolean) -> Unit = { flag ->
    updateState { state -> state.copy(isBidsRefreshing = flag) }
}

internal fun SupplierBalanceViewModel.autoDebitsRefreshingAction(): suspend (Boolean) -> Unit = { flag ->
    updateState { state -> state.copy(isAutoDebitsRefreshing = flag) }
}
