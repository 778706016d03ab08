package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null when absent.
 */
@Serializable
data class PackageVolumeResponse(
    val id: String? = null,
    val volume: String? = null,
    val sticker: String? = null
)
