/*
 * Wraps one RouteView as a DataHolder: items are built once from ActionList, the label is the
 * route id, and allItems is always empty.
 */
package app.dispatch2

import app.delivery.util.ActionList
import app.net.headers.DataHolder

data class Guidance(
    val routeView: RouteView
) : DataHolder(5) {

    override val items: List<*> = ActionList.listFor(routeView)

    override val label: String = routeView.route.id

    override val allItems: List<*> = listOf<Nothing>()
}
