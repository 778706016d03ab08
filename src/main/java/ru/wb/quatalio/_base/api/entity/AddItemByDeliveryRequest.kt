/*
 * Request body adding a transfer item to a delivery, using snake_case keys where the box variant
 * uses camelCase, plus an item type.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * prileRiaId goes out under the key "way_sheet_id", not under a prileria key.
 */
class AddItemByDeliveryRequest(
    @SerializedName("transfer_item_id")
    val transferItemId: Long,
    @SerializedName("ttn_id")
    val ttnId: Long,
    @SerializedName("accept_dt")
    val acceptDt: String,
    @SerializedName("way_sheet_id")
    val prileRiaId: Long,
    @SerializedName("arrival_office_id")
    val officeId: Int,
    @SerializedName("is_automatic")
    val isAutomatic: Boolean,
    @SerializedName("item_type")
    val itemType: Int,
)
