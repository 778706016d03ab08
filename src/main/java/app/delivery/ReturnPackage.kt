/*
 * Wraps a single package id for the return list of ReturnResultInput.
 */
package app.delivery

data class ReturnPackage(
    val packageId: String
) {

    override fun toString(): String {
        return "ReturnPackage(packageId=$packageId)"
    }
}
