/*
 * Decodes a delivery box item from JSON; only transfer_box_id is required, and the other two keys
 * default to null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemFullDeliveryBoxResponse(
    @SerialName("transfer_box_id") val transferBoxId: Long,
    @SerialName("dt_arrival") val acceptDt: String? = null,
    @SerialName("item_type") val itemType: Int? = null
)
