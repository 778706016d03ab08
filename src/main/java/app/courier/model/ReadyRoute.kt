/*
 * Describes one ready route with hand-written value semantics over all eleven constructor
 * properties. equals, hashCode and toString visit the properties in the same order. Any two routes
 * that equals accepts also get the same hashCode, so a ReadyRoute can serve as a key in hash-based
 * collections.
 */
package app.courier.model

import app.cart.model.ReturnStatus
import app.cart.model.WarehouseItem

class ReadyRoute(
    val routeId: String,
    val taskName: String,
    val timeTravel: String,
    val totalDistance: Int,
    val totalBox: Int,
    val offices: ArrayList<*>,
    val warehouse: WarehouseItem,
    val totalReward: Double,
    val isExpensive: Boolean,
    val reserveStatus: ReturnStatus,
    val geometry: List<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadyRoute) return false

        if (routeId != other.routeId) return false
        if (taskName != other.taskName) return false
        if (timeTravel != other.timeTravel) return false
        if (totalDistance != other.totalDistance) return false
        if (totalBox != other.totalBox) return false
        // List equality compares elements pairwise and in order, through the elements' own equals,
        // so the same offices in a different order make the routes unequal.
        if (offices != other.offices) return false
        if (warehouse != other.warehouse) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0.
        // totalReward.hashCode follows the same bit-level rules, so a route with reward -0.0 is
        // neither equal to nor expected to hash like one with 0.0.
        if (totalReward.compareTo(other.totalReward) != 0) return false
        if (isExpensive != other.isExpensive) return false
        if (reserveStatus != other.reserveStatus) return false
        if (geometry != other.geometry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = routeId.hashCode()
        result = 31 * result + taskName.hashCode()
        result = 31 * result + timeTravel.hashCode()
        // Int properties are added directly as their own hash values.
        result = 31 * result + totalDistance
        result = 31 * result + totalBox
        result = 31 * result + offices.hashCode()
        result = 31 * result + warehouse.hashCode()
        result = 31 * result + totalReward.hashCode()
        result = 31 * result + isExpensive.hashCode()
        result = 31 * result + reserveStatus.hashCode()
        result = 31 * result + geometry.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReadyRoute(" +
                "routeId=$routeId, " +
                "taskName=$taskName, " +
                "timeTravel=$timeTravel, " +
                "totalDistance=$totalDistance, " +
                "totalBox=$totalBox, " +
                "offices=$offices, " +
                "warehouse=$warehouse, " +
                "totalReward=$totalReward, " +
                "isExpensive=$isExpensive, " +
                "reserveStatus=$reserveStatus, " +
                "geometry=$geometry)"
    }
}
