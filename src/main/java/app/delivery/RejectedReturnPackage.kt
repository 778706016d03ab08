/*
 * Pairs a package id with a required, non-null check result as its reject reason.
 */
package app.delivery

import app.cart.model.PackageCheckResult

data class RejectedReturnPackage(
    val packageId: String,
    val rejectReason: PackageCheckResult
)
