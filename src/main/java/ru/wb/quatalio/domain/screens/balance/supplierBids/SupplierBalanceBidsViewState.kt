/*
 * Immutable screen state holding the selected tab index and the prepared list rows.
 */
package ru.wb.quatalio.domain.screens.balance.supplierBids

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.ViewState

data class SupplierBalanceBidsViewState(
    val tabIndex: Int = 0,
    val bids: List<BalanceItem> = emptyList()
) : ViewState
