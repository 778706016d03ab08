/*
 * Immutable state for one bid screen: only ropId is required, while texts default to empty
 * strings, payments to an empty list and isProgress to false.
 */
package ru.wb.quatalio.domain.screens.balance.supplierBid

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.ViewState

internal data class SupplierBalanceBidViewState(
    val ropId: Int,
    val createDt: String = "",
    val approvedPrice: String = "",
    val ropStatusName: String = "",
    val bankAccount: String = "",
    val bankName: String = "",
    val payments: List<BalanceItem> = emptyList(),
    val isProgress: Boolean = false
) : ViewState
