package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * shipment has no default, so a response without it fails to decode.
 */
@Serializable
data class ShipmentResponse(
    val shipment: ShipmentNetwork
)
