/*
 * Holds a task's route state and derives a first-office gate name and a route number from its
 * offices.
 */
package app.courier.model

import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.network.entities2.FullOffice

data class CurrentTask(
    val name: String,
    val type: TaskType,
    val status: TaskStatus,
    val offices: List<FullOffice>,
    val warehouse: WarehouseItem?,
    val timeTravel: String,
    val totalDistance: Int,
    val totalReward: Double,
    val geometry: List<Any>,
    val plateNumber: String,
    val vehicleId: Long,
    val shipmentId: Long,
    val carDt: Long?,
    val deadline: Long?,
    val originType: RouteRequestType,
    val originId: Long?,
    val routeNum: String?,
    val futureReserveAt: Long?,
    val version: Int,
    val isDriverArrived: Boolean,
    val loadingCheckTareAvailability: Boolean,
    val prileRiaId: Long?,
    val settings: app.store.TaskSettings? = null
) {
    /**
     * Null when offices is empty, or the first office's gate is null or empty.
     */
    fun getFirstOfficeName(): String? = offices.firstOrNull()?.gate?.takeIf { it.isNotEmpty() }

    /**
     * Uses routeNum unless it is null, empty, "-1" or "0"; otherwise it joins the offices' valid
     * route ids, deduplicated and sorted, so "7","3","7" gives "3, 7", and null if none remain.
     */
    fun resolveRouteNum(): String? = routeNum?.takeIf { it.isNotEmpty() && it != "-1" && it != "0" } ?: offices
        .mapNotNull { it.routeId?.takeIf { id -> id.isNotEmpty() && id != "-1" && id != "0" } }
        .distinct()
        .sorted()
        .joinToString()
        .takeIf { it.isNotEmpty() }
}
