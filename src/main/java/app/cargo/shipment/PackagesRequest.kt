package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * shipmentId is required, while value must be passed explicitly even when null.
 */
@Serializable
data class PackagesRequest(
    val shipmentId: String,
    val value: String?
)
