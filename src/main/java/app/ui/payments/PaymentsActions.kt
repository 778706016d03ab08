package app.ui.payments

import app.model.history.PaymentCharge
import app.model.history.PaymentFine

/** What a payment row's tap calls (RouteContent kind 16, through BoundAction kinds 9 and 10). Guess. */
interface PaymentsActions {
    fun onChargeClick(charge: PaymentCharge)

    fun onFineClick(fine: PaymentFine)
}
