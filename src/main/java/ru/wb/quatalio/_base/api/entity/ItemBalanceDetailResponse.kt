package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The field names differ from the JSON keys: open_dt, close_dt and prileria_ext_id land in the
 * prileRiaExternal* fields. Every amount is a nullable Double, so a missing sum reads as null and
 * not zero.
 */
class ItemBalanceDetailResponse(
    @SerializedName("open_dt")
    val prileRiaExternalOpenDt: String?,
    @SerializedName("close_dt")
    val prileRiaExternalCloseDt: String?,
    @SerializedName("prileria_ext_id")
    val prileRiaExternalId: Long?,
    @SerializedName("driver_name")
    val driverName: String?,
    @SerializedName("sum_price")
    val sumPrice: Double?,
    @SerializedName("sum_fine")
    val sumFine: Double?,
    @SerializedName("sum_fine_back")
    val sumFineBack: Double?,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("sum_bonus")
    val sumBonus: Double?,
    @SerializedName("sum_office")
    val sumOffice: Double?,
    @SerializedName("routecar_id")
    val routecarId: Int?,
    @SerializedName("routecar_name")
    val routecarName: String?
)
