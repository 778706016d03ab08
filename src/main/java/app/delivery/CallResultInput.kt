/*
 * Holds one call's outcome: two confirmation results, a reject reason, and an optional client code
 * and delivery date.
 */
package app.delivery

import app.cart.model.DeliveryConfirmation
import app.cart.model.IssuanceRejectReason

data class CallResultInput(
    val callResult: DeliveryConfirmation,
    val clientCode: String?,
    val newDeliveryDate: String?,
    val rejectReason: IssuanceRejectReason,
    val returnCallResult: DeliveryConfirmation
)
