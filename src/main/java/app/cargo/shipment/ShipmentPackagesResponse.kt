/*
 * Response holding a shipment id and its route points; both are optional and are null when missing
 * from the JSON.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShipmentPackagesResponse(
    @SerialName("shipment_id") val shipmentId: String? = null,
    @SerialName("route_points") val routePoints: List<PointResponse>? = null
) {
   companion object
}
