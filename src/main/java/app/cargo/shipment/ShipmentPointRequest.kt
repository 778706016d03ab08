package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Both fields are required; an empty wayIds list is still a valid value.
 */
@Serializable
data class ShipmentPointRequest(
    val pointId: String,
    val wayIds: List<String>
) {
   companion object
}
