/*
 * Bundles a route point's call outcome: delivery and return confirmations, a reject reason, and an
 * optional client code and new date.
 */
package app.cart.model

data class PendingCallResult(
    val shipmentId: String,
    val routePointId: String,
    val callResult: DeliveryConfirmation,
    val returnCallResult: DeliveryConfirmation,
    val rejectReason: IssuanceRejectReason,
    val clientCode: String?,
    val newDeliveryDate: String?
)
