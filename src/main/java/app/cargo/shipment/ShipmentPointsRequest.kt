/*
 * Request listing the route points for a shipment; the points are required, while the shipment id
 * may be left out and defaults to null.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShipmentPointsRequest(
    @SerialName("route_points") val routePoints: List<ShipmentPointRequest>,
    @SerialName("shipment_id") val shipmentId: String? = null
) {
   companion object
}
