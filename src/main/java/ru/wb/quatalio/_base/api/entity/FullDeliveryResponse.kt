/*
 * Holds delivery data read from snake_case JSON keys, including ItemFullDeliveryDetailResponse
 * entries under details.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the property names, so way_sheet_id fills id; every field defaults to
 * null.
 */
class FullDeliveryResponse(
    @SerializedName("way_sheet_id")
    val id: Long? = null,
    @SerializedName("route_car_id")
    val routeCarId: Int? = null,
    @SerializedName("date_to")
    val dateTo: String? = null,
    @SerializedName("total_price")
    val totalPrice: Double? = null,
    @SerializedName("details")
    val details: List<ItemFullDeliveryDetailResponse>? = null,
    @SerializedName("is_avia")
    val isAvia: Boolean? = null,
    @SerializedName("task_type")
    val taskType: Int? = null
)
