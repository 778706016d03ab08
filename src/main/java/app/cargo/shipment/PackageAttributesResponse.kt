package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * With no sticker key, an empty object decodes with sticker null.
 */
@Serializable
data class PackageAttributesResponse(
    val sticker: String? = null
) {
   companion object
}
