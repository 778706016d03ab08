/*
 * Pairs a package id with a rejection reason given as plain text.
 */
package app.delivery

data class Reject(
    val packageId: String,
    val reason: String
) {

    override fun toString(): String {
        return "Reject(packageId=$packageId, reason=$reason)"
    }
}
