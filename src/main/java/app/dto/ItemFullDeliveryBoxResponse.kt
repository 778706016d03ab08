package app.dto

import kotlinx.serialization.Serializable

/**
 * transferBoxId is the only required field; decoding fails when it is missing.
 */
@Serializable
data class ItemFullDeliveryBoxResponse(
    val transferBoxId: Long,
    val acceptDt: String? = null,
    val itemType: Int? = null,
    val returnTareType: String? = null,
)
