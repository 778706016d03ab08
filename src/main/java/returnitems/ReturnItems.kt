package returnitems

import app.cart.model.LoadOperation
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.delivery.RejectReturn
import app.delivery6.ReturnConfirmationItem

/**
 * The returns the courier takes at a client's point: its packages to load (none without a point).
 */
fun filterLoadingItems(routePoint: RoutePoint?): List<RoutePackage> =
    routePoint?.packages.orEmpty().filter { it.action == LoadOperation.LOAD }

/** Each package with whether the courier tagged it as rejected (a stored reject tag of its id). */
fun buildItemsWithFlags(items: List<RoutePackage>, tags: List<RejectReturn>): List<ReturnConfirmationItem> {
    val rejected = tags.map { it.id }.toSet()
    return items.map { ReturnConfirmationItem(it, it.packageId in rejected) }
}

/** The packages no reject tag names. */
fun filterOutIds(items: List<RoutePackage>, tags: List<RejectReturn>): List<RoutePackage> {
    val rejected = tags.map { it.id }.toSet()
    return items.filter { it.packageId !in rejected }
}

/** A flagged package read as (package, rejected), as the lists take it apart. */
operator fun ReturnConfirmationItem.component1(): RoutePackage = routePackage
operator fun ReturnConfirmationItem.component2(): Boolean = isDefective
