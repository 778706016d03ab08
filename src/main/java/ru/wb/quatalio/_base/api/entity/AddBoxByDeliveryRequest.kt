/*
 * Request body adding a transfer box to a delivery; its JSON keys are camelCase, and officeId is
 * sent under "ArrivalOfficeId" with a capital A.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class AddBoxByDeliveryRequest(
    @SerializedName("transferBoxId")
    val transferBoxId: Long,
    @SerializedName("ttnId")
    val ttnId: Long,
    @SerializedName("acceptDt")
    val acceptDt: String,
    @SerializedName("prileRiaId")
    val prileRiaId: Long,
    @SerializedName("ArrivalOfficeId")
    val officeId: Int,
    @SerializedName("isAutomatic")
    val isAutomatic: Boolean,
)
