/*
 * Describes one scanned container entry; snake_case JSON keys map to shorter property names, and
 * every field defaults to null when absent.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CargoScannedContainerResponse(
    @SerialName("cargo_content_id") val id: String? = null,
    @SerialName("package_id") val packageId: String? = null,
    @SerialName("point_id") val pointId: String? = null,
    val sticker: String? = null
) {
   companion object
}
