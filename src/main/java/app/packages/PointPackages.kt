@file:JvmName("PointPackages")

package app.packages

import app.cart.model.LoadOperation
import app.cart.model.RouteActionType
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.TaskStatus
import app.delivery6.PackageSelector

/** The packages to load at the route point (the loading scan's packages). */
fun RoutePoint.packagesOf(): List<RoutePackage> = packages.filter { it.action == LoadOperation.LOAD }

/**
 * The package [packageId] of [items]; with no id, the next one to work on: of those not done or
 * cancelled, one whose current step is PHOTO, else one being worked on (DOING), else the first (the
 * order the client's box photos pick their package in).
 */
fun selectPackage(packageId: String?, items: List<RoutePackage>): RoutePackage? {
    if (packageId != null) return items.firstOrNull { it.packageId == packageId }
    val open = items.filter { it.actionStatus !in PackageSelector.terminalStatuses }
    return open.firstOrNull { it.currentStep == RouteActionType.PHOTO }
        ?: open.firstOrNull { it.actionStatus == TaskStatus.DOING }
        ?: open.firstOrNull()
}

/** The packages to unload at the route point (the warehouse unloading scan's packages). */
fun unloadPackagesOf(point: RoutePoint): ArrayList<RoutePackage> = point.packages.filterTo(ArrayList()) { it.action == LoadOperation.UNLOAD }

/** All the packages of the route point (the client unloading scan's packages). */
fun RoutePoint.allPackages(): ArrayList<RoutePackage> = ArrayList(packages)

/** The package this scanned id names in [items], with no id the next open one (as [selectPackage]). */
fun String?.findPackage(items: List<RoutePackage>): RoutePackage? = selectPackage(this, items)
