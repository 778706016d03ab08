/*
 * Package id, volume and sticker as optional strings; each absent key decodes as null.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageVolumeResponse(
    @SerialName("package_id")
    val id: String? = null,
    @SerialName("package_volume")
    val volume: String? = null,
    val sticker: String? = null
)
