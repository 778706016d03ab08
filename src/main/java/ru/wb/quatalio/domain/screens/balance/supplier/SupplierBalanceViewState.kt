/*
 * Holds the supplier balance screen's state as one immutable data class; every field has a
 * default, so an instance built with no arguments is a valid starting state.
 */
package ru.wb.quatalio.domain.screens.balance.supplier

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * All fields are val, so the state changes only by copying it.
 */
data class SupplierBalanceViewState(
    val sumPrice: Double = 0.0,
    val bid: BalanceItem.Bid? = null,
    val details: List<BalanceItem> = emptyList(),
    val showDetails: Boolean = false,
    val isBalanceEmpty: Boolean = false,
    val isBankInfoEmpty: Boolean = false,
    val isBalanceEmptyToast: Boolean = false,
    val canWithdraw: Boolean = false,
    val isProgress: Boolean = false,
    val isDemo: Boolean = false,
    val isDocumentFilled: Boolean = false,
) : ViewState
