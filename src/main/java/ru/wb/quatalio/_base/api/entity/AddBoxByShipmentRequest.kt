/*
 * Request body sending one or more transfer box ids as a JSON array under "transfer_boxes_id".
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class AddBoxByShipmentRequest(
    @SerializedName("transfer_boxes_id")
    val transferBoxId: List<Long>,
)
