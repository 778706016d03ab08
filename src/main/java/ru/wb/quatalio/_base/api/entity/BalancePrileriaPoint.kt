/*
 * One stop inside a prileria details response: the office, its position and country, timing, money
 * sums and fines, and the boxes handled there as BalancePrileriaPointBox entries.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Money values are Double here, while BalanceSumResponse uses BigDecimal; latitude and longitude
 * come as flat fields rather than a Coordinates object, and every value may be null.
 */
class BalancePrileriaPoint(
    @SerializedName("wsebo_id")
    val wseboId: Int?,
    @SerializedName("office_id")
    val officeId: Int?,
    @SerializedName("office_name")
    val officeName: String?,
    @SerializedName("ttn_id")
    val ttnId: Int?,
    @SerializedName("check_dt")
    val checkDt: String?,
    @SerializedName("date_to")
    val dateTo: String?,
    @SerializedName("is_excess")
    val isExcess: Boolean?,
    @SerializedName("is_deleted")
    val isDeleted: Boolean?,
    @SerializedName("shipping_id")
    val shippingId: Int?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("close_dt")
    val closeDt: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("country_id")
    val countryId: Int?,
    @SerializedName("sum_office")
    val sumOffice: Double?,
    @SerializedName("sum_bonus")
    val sumBonus: Double?,
    @SerializedName("fine_sum")
    val fineSum: Double?,
    @SerializedName("boxes")
    val boxes: List<BalancePrileriaPointBox>? = null,
)
