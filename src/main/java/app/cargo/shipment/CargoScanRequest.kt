/*
 * Builds a scan request that sends one shipment_id with a list of scanned sticker strings.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CargoScanRequest(
    @SerialName("shipment_id") val shipmentId: String,
    val sticker: List<String>
)
