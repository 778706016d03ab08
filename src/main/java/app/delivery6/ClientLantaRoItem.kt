/*
 * Holds an item's id, name and image, plus an optional PackageCheckResult.
 */
package app.delivery6

import app.cart.model.PackageCheckResult

data class ClientLantaRoItem(
  val id: String,
  val productName: String,
  val imageUrl: String,
  val selectedReason: PackageCheckResult?,
)
