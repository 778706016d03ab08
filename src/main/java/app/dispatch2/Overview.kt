/*
 * Presents a primary route id, a route list and a balloon list as a DataHolder. Each getter
 * returns the constructor's list itself, so later changes to those lists show through.
 */
package app.dispatch2

import app.net.headers.DataHolder

class Overview(
    val primaryRouteId: String,
    val routes: ArrayList<*>,
    val balloons: ArrayList<*>
) : DataHolder(5) {
    override val label: String
        get() = primaryRouteId

    override val items: List<*>
        get() = routes

    override val allItems: List<*>
        get() = balloons

    /**
     * Equality and hash use the same three fields, so equal instances hash alike; the lists
     * compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Overview) return false
        return routes == other.routes &&
            primaryRouteId == other.primaryRouteId &&
            balloons == other.balloons
    }

    override fun hashCode(): Int {
        var result = routes.hashCode()
        result = 31 * result + primaryRouteId.hashCode()
        return 31 * result + balloons.hashCode()
    }

    override fun toString(): String =
        "Overview(routes=$routes, primaryRouteId=$primaryRouteId, balloons=$balloons)"
}
