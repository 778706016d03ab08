/*
 * Response summarising one prileria: driver, route car, vehicle, open and close times, price
 * total, box count, and a points list of BalancePrileriaPoint entries, each holding its own boxes.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key may be missing from the JSON and callers must check
 * before use.
 */
class BalancePrileriaDetailsResponse(
    @SerializedName("driver_id")
    val driverId: Int?,
    @SerializedName("driver_name")
    val driverName: String?,
    @SerializedName("routecar_id")
    val routecarId: Int?,
    @SerializedName("routecar_name")
    val routecarName: String?,
    @SerializedName("open_dt")
    val openDt: String?,
    @SerializedName("close_dt")
    val closeDt: String?,
    @SerializedName("src_office_id")
    val srcOfficeId: Int?,
    @SerializedName("freelancer_id")
    val freelancerId: Int?,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("vehicle_name")
    val vehicleName: String?,
    @SerializedName("count_shk")
    val countShk: Int?,
    @SerializedName("points")
    val points: List<BalancePrileriaPoint>? = null,
)
