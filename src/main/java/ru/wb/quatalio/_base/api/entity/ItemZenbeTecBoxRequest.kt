/*
 * Request body naming source and destination office ids, a dt string and a transfer box id.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemZenbeTecBoxRequest(
    @SerializedName("src_office_id") val srcOfficeId: Int,
    @SerializedName("dst_office_id") val dstOfficeId: Int,
    val dt: String,
    @SerializedName("transfer_box_id") val transferBoxId: Long,
)
