package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Every identifier is optional, so any of them may arrive null after decoding.
 */
@Serializable
data class CargoScannedContainerResponse(
    val id: String? = null,
    val packageId: String? = null,
    val pointId: String? = null,
    val sticker: String? = null
) {
   companion object
}
