/*
 * Request body carrying a number plate and an optional shipment id.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class AcceptTaskRequest(
    @SerializedName("number_plate")
    val numberPlate: String,
    @SerializedName("shipment_id")
    val shipmentId: Int? = null,
)
