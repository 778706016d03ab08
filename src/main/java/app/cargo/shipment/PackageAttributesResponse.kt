/*
 * Carries one optional sticker value, read from the wb_gi_sticker JSON key.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageAttributesResponse(
    @SerialName("wb_gi_sticker") val sticker: String? = null
) {
   companion object
}
