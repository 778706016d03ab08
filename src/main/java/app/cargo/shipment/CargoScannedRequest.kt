package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Both ids are required, with no defaults, so construction and decoding fail without them.
 */
@Serializable
data class CargoScannedRequest(
    val shipmentId: String,
    val pointId: String
)
