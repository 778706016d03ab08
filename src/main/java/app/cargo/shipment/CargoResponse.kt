/*
 * Holds one cargo item decoded from JSON, with its cargo_content_id and sticker.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CargoResponse(
    @SerialName("cargo_content_id") val id: String? = null,
    val sticker: String? = null
)
