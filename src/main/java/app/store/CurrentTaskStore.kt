package app.store

import app.courier.model.ReserveStatus
import app.courier.model.RouteRequestType
import app.courier.model.TaskStatus
import app.office.store.WarehouseStore
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.LatLng2
import app.model.LatLngSerializer
import app.cart.model.TaskType

/**
 * Task snapshot where only name, type, shipment, route totals, vehicle and status are required.
 * Offices and geometry default to empty sets, so duplicates collapse. Every other field defaults
 * to null, so callers must treat null as unknown rather than false or zero. That includes
 * isDriverArrived and the other nullable flags.
 */
@Serializable
@SerialName("ru.wb.quatalio.data.store.models.CurrentTaskStore")
data class CurrentTaskStore(
    val name: String,
    val offices: Set<OfficeStore> = setOf(),
    val warehouse: WarehouseStore? = null,
    val type: TaskType,
    val shipmentId: Long,
    val timeTravel: String,
    val totalDistance: Int,
    val totalReward: Double,
    val plateNumber: String,
    val vehicleId: Long,
    val status: TaskStatus,
    val geometry: Set<@Serializable(with = LatLngSerializer::class) LatLng2> = setOf(),
    val lastUpdatedAt: Long? = null,
    val reserveStatus: ReserveStatus? = null,
    val carDt: Long? = null,
    val deadline: Long? = null,
    val originType: RouteRequestType? = null,
    val originId: Long? = null,
    val routeNum: String? = null,
    val futureReserveAt: Long? = null,
    val version: Int? = null,
    val reserveScId: Long? = null,
    @SerialName("IsDriverArrived") val isDriverArrived: Boolean? = null,
    val loadingCheckTareAvailability: Boolean? = null,
    val canStopReserveTimer: Boolean? = null,
    val prileRiaId: Long? = null,
    val settings: TaskSettings? = null
)

/**
 * The task's settings as the task answer sends them ("settings": {"enabled"}); [enabled] lets the
 * pick-up point's QR scan open out of the point's working hours. Guess: the JSON names are read from
 * the names the loading's check uses; no file gives them.
 */
@Serializable
data class TaskSettings(val enabled: Boolean? = null)
