/*
 * Holds the staff balance screen state as one immutable value; the view model changes it only by
 * copying it with new fields.
 */
package ru.wb.quatalio.domain.screens.balance.staffBalance

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.ViewState

data class StaffBalanceViewState(
    val balanceSum: Double = 0.0,
    val bonusCoef: String = "0",
    val isBalanceEmpty: Boolean = false,
    val details: List<BalanceItem> = emptyList(),

    val isProgress: Boolean = false,
    val isDemo: Boolean = false,
    val isDocumentFilled: Boolean = false
) : ViewState
