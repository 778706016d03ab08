package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The point's actions and ways; every field may be absent.
 */
@Serializable
data class RoutePointResponse(
    val actions: List<PointActionResponse>? = null,
    val id: String? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
    @SerialName("planned_id") val plannedId: String? = null,
    val point: PointResponse? = null,
    @SerialName("seq_num") val seqNum: Int? = null,
    val status: String? = null,
    @SerialName("status_updated_at") val statusUpdatedAt: String? = null,
    val ways: List<RouteWayResponse>? = null
)
