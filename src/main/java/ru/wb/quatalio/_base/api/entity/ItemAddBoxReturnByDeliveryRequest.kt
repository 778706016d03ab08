/*
 * Request body whose properties are written as office_id and transfer_box_id. When reading, Gson
 * also accepts the camelCase keys officeId and transferBoxId.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemAddBoxReturnByDeliveryRequest(
    @SerializedName(alternate = ["officeId"], value = "office_id")
    val officeId: Int,
    @SerializedName(alternate = ["transferBoxId"], value = "transfer_box_id")
    val transferBoxId: Long
)
