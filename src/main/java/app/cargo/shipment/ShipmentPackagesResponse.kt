package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * A missing routePoints key decodes as null, not as an empty list.
 */
@Serializable
data class ShipmentPackagesResponse(
    val shipmentId: String? = null,
    val routePoints: List<PointResponse>? = null
) {
   companion object
}
