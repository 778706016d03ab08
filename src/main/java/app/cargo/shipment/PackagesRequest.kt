/*
 * Shipment id and value; both keys must be present, though value may be null.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackagesRequest(
    @SerialName("shipment_id")
    val shipmentId: String,
    val value: String?
)
