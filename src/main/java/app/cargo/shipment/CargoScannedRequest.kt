/*
 * Request body naming a shipment and a route point, sent under snake_case JSON keys.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CargoScannedRequest(
    @SerialName("shipment_id") val shipmentId: String,
    @SerialName("point_id") val pointId: String
)
