package courier.network.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * shipment has no default, so a response without it fails to decode.
 */
@Serializable(with = ShipmentResponseSerializer::class)
data class ShipmentResponse(
    @JvmField val shipment: ShipmentNetwork
) {
    /**
     * Decoding constructor of [ShipmentResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, shipment: ShipmentNetwork?) : this(
        shipment ?: throw SerializationException("Field 'shipment' is required but it was missing"),
    )
}
