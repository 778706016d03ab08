/*
 * Function object that returns a point's first package matching both targetId and the filter
 * action, else null; used with mapNotNull.
 */
package app.delivery6

import app.cart.model.LoadOperation
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint

internal class ItemMatcher(
  val targetId: String?,
  val filter: LoadOperation,
) : (RoutePoint) -> RoutePackage? {
  override fun invoke(point: RoutePoint): RoutePackage? {
    return point.packages.firstOrNull { it.packageId == targetId && it.action == filter }
  }
}
