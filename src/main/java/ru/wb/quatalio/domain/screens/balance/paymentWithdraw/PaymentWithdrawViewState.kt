/*
 * Holds the payment-withdraw screen's state; every field has a default, so
 * PaymentWithdrawViewState() gives zero sum, blank text, no rows and no progress.
 */
package ru.wb.quatalio.domain.screens.balance.paymentWithdraw

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.base.ViewState

data class PaymentWithdrawViewState(
    val sumPrice: Double = 0.0,
    val userName: String = "",
    val inn: String = "",
    val bankAccount: String = "",
    val bankName: String = "",
    val details: List<BalanceItem> = listOf(),
    val isProgress: Boolean = false
) : ViewState
