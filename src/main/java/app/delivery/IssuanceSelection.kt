/*
 * Pairs an issuance id with an optional reject reason; a null reason prints as "null" in toString.
 */
package app.delivery

import app.cart.model.IssuanceRejectReason

data class IssuanceSelection(
    val id: String,
    val rejectReason: IssuanceRejectReason?
) {

    override fun toString(): String {
        return "IssuanceSelection(id=$id, rejectReason=$rejectReason)"
    }
}
