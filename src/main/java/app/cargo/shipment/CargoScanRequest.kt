package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be given; sticker holds several sticker values.
 */
@Serializable
data class CargoScanRequest(
    val shipmentId: String,
    val sticker: List<String>
)
