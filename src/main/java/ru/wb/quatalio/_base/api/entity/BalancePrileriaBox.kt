/*
 * Holds one record parsed by Gson, with each snake_case JSON key mapped onto a nullable property.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that value null.
 */
class BalancePrileriaBox(
    @SerializedName("close_dt")
    val closeDt: String?,
    @SerializedName("dst_office_id")
    val dstOfficeId: Int?,
    @SerializedName("dt")
    val dt: String?,
    @SerializedName("shipping_id")
    val shippingId: Int?,
    @SerializedName("ttn_id")
    val ttnId: Int?
)
