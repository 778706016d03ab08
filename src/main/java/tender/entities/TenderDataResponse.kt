package tender.entities

import app.network.entities2.ItemOfficeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driver's current task as the tender service sends it (GET tender/v1/task), which
 * ResponseMapper kind 25 makes a CurrentTask of. The type code, status, name, travel time,
 * distance and shipment are required; the rest may be absent. The field names are the ones the
 * mapping reads (the Java class of this name held none of them and no serializer).
 */
@Serializable
class TenderDataResponse(
    /** The task type code: 0 from the warehouse, 1 to the warehouse, 2 SC to SC. */
    @SerialName("type") @JvmField val quantity: Int,
    @SerialName("status") @JvmField val status: String,
    @SerialName("task_name") @JvmField val title: String,
    @SerialName("time_travel") @JvmField val timeTravel: String,
    @SerialName("total_distance") @JvmField val distance: Int,
    @SerialName("total_reward") @JvmField val price: Double? = null,
    @SerialName("shipment_id") @JvmField val shipmentId: Long,
    /** The offices of the route, each with its source and destination office. */
    @SerialName("targets") @JvmField val items: List<ItemOfficeResponse>? = null,
    /** The route's line, each point "lat,lng". */
    @SerialName("geometry") @JvmField val geometry: List<String>? = null,
    @SerialName("plate_number") @JvmField val plateNumber: String? = null,
    @SerialName("vehicle_id") @JvmField val vehicleId: Long? = null,
    /** When the car is due (car_dt), a date-time text. */
    @SerialName("car_dt") @JvmField val createdAt: String? = null,
    @SerialName("deadline") @JvmField val expiry: String? = null,
    @SerialName("origin_type") @JvmField val originType: Int? = null,
    @SerialName("origin_id") @JvmField val originId: Long? = null,
    /** The route number. */
    @SerialName("route_id") @JvmField val rank: String? = null,
    @SerialName("future_reserve_at") @JvmField val futureReserveAt: String? = null,
    /** The task's version, counted up on each change. */
    @SerialName("version") @JvmField val level: Int? = null,
    /** Whether the driver has arrived at the office. */
    @SerialName("is_driver_arrived") @JvmField val active: Boolean? = null,
    /** The loading flow block, as the task status sends it. */
    @Serializable(with = FlowSerializer::class)
    @SerialName("flow") @JvmField val loading: CurrentTaskLoadingResponse? = null,
    /** The waybill (way sheet) of the task. */
    @SerialName("way_sheet_id") @JvmField val prileRiaId: Long? = null,
    /** The task's settings (guessed JSON names, see TaskSettings). */
    @SerialName("settings") @JvmField val settings: app.store.TaskSettings? = null,
)

/** The flow block's hand-written serializer under its type (the plugin takes no raw Java serializer). */
@Suppress("UNCHECKED_CAST")
private object FlowSerializer : KSerializer<CurrentTaskLoadingResponse> by (CurrentTaskFlowSerializer.INSTANCE as KSerializer<CurrentTaskLoadingResponse>)
