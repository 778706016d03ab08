package app.courier.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an all-default instance counts as empty and
 * DynamicQrModel.isValid rejects it.
 */
@Serializable
data class PayloadData(
    val app: String? = null,
    val freelancerId: Int? = null,
    val isFreeTrack: Boolean? = null,
    val shipmentId: Int? = null,
    val type: String? = null,
    val warehouseId: Int? = null,
    val prileRiaId: Int? = null,
    val courierTaskShipmentID: String? = null,
    val courierTaskRoutePointID: String? = null,
    val courierTaskRoutePointAction: RoutePointAction? = null
)
