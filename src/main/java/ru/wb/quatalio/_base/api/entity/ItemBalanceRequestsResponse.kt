/*
 * Balance request entry where every field is nullable, so a missing key reads as null and not
 * zero. The approvedPrice field is a Double and ropId is an Int.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemBalanceRequestsResponse(
    @SerializedName("approved_price")
    val approvedPrice: Double?,
    @SerializedName("create_dt")
    val createDt: String?,
    @SerializedName("rop_id")
    val ropId: Int?,
    @SerializedName("rop_status_name")
    val ropStatusName: String?,
    @SerializedName("supplier_name")
    val supplierName: String?,
)
