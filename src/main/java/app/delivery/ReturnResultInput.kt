/*
 * Gathers return results: rejected packages with reasons, and plain returned packages.
 */
package app.delivery

data class ReturnResultInput(
    val rejectedReturnPackages: List<RejectedReturnPackage>,
    val returnPackages: List<ReturnPackage>
)
