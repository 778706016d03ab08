/*
 * Immutable screen state holding the balance entries to show; it starts as an empty list.
 */
package ru.wb.quatalio.domain.screens.balance.supplierDetails

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.ViewState

data class SupplierBalanceDetailsViewState(
    val details: List<BalanceItem> = emptyList()
) : ViewState
