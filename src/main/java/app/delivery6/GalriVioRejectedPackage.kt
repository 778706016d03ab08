/*
 * Pairs a package id with a non-null IssuanceRejectReason value.
 */
package app.delivery6

import app.cart.model.IssuanceRejectReason

data class GalriVioRejectedPackage(
  val packageId: String,
  val rejectReason: IssuanceRejectReason,
)
