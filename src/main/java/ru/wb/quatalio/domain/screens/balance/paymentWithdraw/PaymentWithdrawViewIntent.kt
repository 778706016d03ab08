/*
 * Actions the payment-withdraw screen can send; only OnClickPrileRia carries data, an id and type
 * matching Detail's callback parameters.
 */
package ru.wb.quatalio.domain.screens.balance.paymentWithdraw

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class PaymentWithdrawViewIntent : ViewIntent() {

    data object OnClickPaymentWithdraw : PaymentWithdrawViewIntent()

    data class OnClickPrileRia(val prileRiaId: Long, val type: String) : PaymentWithdrawViewIntent()

    data object OnClickBankInfoEdit : PaymentWithdrawViewIntent()
}
