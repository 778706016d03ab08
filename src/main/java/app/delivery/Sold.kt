/*
 * Wraps a single package id for the sold list of SellResultInput.
 */
package app.delivery

data class Sold(
    val packageId: String
) {

    override fun toString(): String {
        return "Sold(packageId=$packageId)"
    }
}
