/*
 * Pairs a package id with a required, non-null PackageCheckResult reason.
 */
package app.delivery6

import app.cart.model.PackageCheckResult

data class ClientLantaRoToSend(
  val packageId: String,
  val rejectReason: PackageCheckResult,
)
