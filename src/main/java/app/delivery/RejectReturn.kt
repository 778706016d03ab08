/*
 * Pairs a return id with an optional check result as its reject reason; a null reason prints as
 * "null".
 */
package app.delivery

import app.cart.model.PackageCheckResult

data class RejectReturn(
    val id: String,
    val returnRejectReason: PackageCheckResult?
) {

    override fun toString(): String {
        return "RejectReturn(id=$id, returnRejectReason=$returnRejectReason)"
    }
}
