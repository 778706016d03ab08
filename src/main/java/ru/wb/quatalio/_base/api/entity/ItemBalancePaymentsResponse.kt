package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Here prileriaExtId is an Int, while ItemBalanceDetailResponse reads the same "prileria_ext_id"
 * key as a Long. Every field is nullable.
 */
class ItemBalancePaymentsResponse(
    @SerializedName("driver_name")
    val driverName: String?,
    @SerializedName("fine_sum")
    val fineSum: Double?,
    @SerializedName("freelancer_id")
    val freelancerId: Int?,
    @SerializedName("plan_mileage")
    val planMileage: Int?,
    @SerializedName("src_office_name")
    val srcOfficeName: String?,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("prileria_ext_id")
    val prileriaExtId: Int?,
    @SerializedName("open_dt")
    val openDt: String?,
    @SerializedName("close_dt")
    val closeDt: String?
)
