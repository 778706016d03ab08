/*
 * Picks one RoutePackage by package id. selectPackageItem narrows one point's packages by id, then
 * by action if any match, prefers unfinished ones and sorts matching actions first.
 * findPackageItem returns ItemMatcher's first hit across a shipment's route points of one office
 * type.
 */
package app.delivery6

import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.cart.model.TaskStatus

object PackageSelector {
  val terminalStatuses: Set<TaskStatus> = setOf(TaskStatus.DONE, TaskStatus.CANCELED)

  fun selectPackageItem(
    point: RoutePoint,
    packageId: String,
    filter: LoadOperation?,
  ): RoutePackage? {
    val candidates = point.packages.filter { it.packageId == packageId }
    if (candidates.isEmpty()) return null

    val filteredByAction = if (filter != null) {
      candidates.filter { it.action == filter }
    } else emptyList()
    // A null filter, or one that matches nothing, searches all packages with the id.
    val searchSet = if (filteredByAction.isNotEmpty()) filteredByAction else candidates

    // DONE or CANCELED packages count only when nothing else remains.
    val notFinished = searchSet.filter { it.actionStatus !in terminalStatuses }

    val preferred = if (notFinished.isNotEmpty()) {
      notFinished
    } else {
      searchSet
    }

    // Packages with the requested action come first.
    return preferred
      .sortedWith(compareBy<RoutePackage> { it.action != filter }.thenBy { it.actionStatus })
      .firstOrNull()
  }

  fun findPackageItem(
    shipment: Shipment,
    packageId: String?,
    filter: LoadOperation,
    officeType: OfficeType?
  ): RoutePackage? {
    @Suppress("UNCHECKED_CAST")
    val points = shipment.route?.routePoints as List<RoutePoint>? ?: emptyList()

    return points
      .asSequence()
      .filter { it.point?.pointType == officeType }
      .mapNotNull(ItemMatcher(packageId, filter))
      .firstOrNull()
  }

}
