package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * actions and ways are typed as Any, so their element contents are not modelled here.
 */
@Serializable
data class RoutePointResponse(
    val actions: List<Any>? = null,
    val id: String? = null,
    val isActive: Boolean? = null,
    val plannedId: String? = null,
    val point: PointResponse? = null,
    val seqNum: Int? = null,
    val status: String? = null,
    val statusUpdatedAt: String? = null,
    val ways: List<Any>? = null
)
