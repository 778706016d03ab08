package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * shipmentId defaults to null, so it may be left out when constructing.
 */
@Serializable
data class ShipmentPointsRequest(
    val routePoints: List<ShipmentPointRequest>,
    val shipmentId: String? = null
) {
   companion object
}
