package tender.entities

import kotlinx.serialization.Serializable

/**
 * Request body carrying the shipment tares to add; the tares list is required on decode.
 */
@Serializable
data class AddBoxByShipmentRequest(
    val tares: List<ShipmentTareRequest>
)
