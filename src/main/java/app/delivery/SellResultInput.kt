/*
 * Gathers a sale result: a client code, rejected packages and sold packages, held in ArrayLists
 * that stay mutable despite val fields.
 */
package app.delivery

data class SellResultInput(
    val clientCode: String,
    val rejects: ArrayList<Reject>,
    val sold: ArrayList<Sold>
)
