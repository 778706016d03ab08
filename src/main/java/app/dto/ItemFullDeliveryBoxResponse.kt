/*
 * Decodes one delivery box from JSON by its snake_case wire names; only transfer_box_id is
 * required, and the other fields default to null.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemFullDeliveryBoxResponse(
    @SerialName("transfer_box_id") val transferBoxId: Long,
    @SerialName("dt_arrival") val acceptDt: String? = null,
    @SerialName("item_type") val itemType: Int? = null,
    @SerialName("return_box_type") val returnTareType: String? = null,
)
