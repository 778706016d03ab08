package app.feed

import app.core.coroutines.UiAction

/**
 * The payment withdraw screen's actions (no file held them; G3's OnClickPaymentWithdraw and
 * OnClickBankInfoEdit): Withdraw, and the bank details' edit. A way sheet sends OnClickPrileRia.
 */
sealed class PaymentWithdrawViewEvent : UiAction {
    data object Submit : PaymentWithdrawViewEvent()

    data object OpenBankDetails : PaymentWithdrawViewEvent()
}
