/*
 * Delivery box response whose acceptDt is read from the key dt_arrival. Every property is nullable
 * and defaults to null.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemFullDeliveryBoxResponse(
    @SerializedName("transfer_box_id")
    val transferBoxId: Long? = null,
    @SerializedName("dt_arrival")
    val acceptDt: String? = null,
    @SerializedName("item_type")
    val itemType: Int? = null
)
