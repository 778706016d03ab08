/*
 * Serializable shape of a delivery info payload, with snake_case JSON keys mapped to properties;
 * every field is nullable and defaults to null, so absent keys decode without error.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfoResponse(
    @SerialName("way_sheet_id") val id: Long? = null,
    @SerialName("route_car_id") val routeCarId: Int? = null,
    @SerialName("date_to") val dateTo: String? = null,
    @SerialName("total_price") val totalPrice: Double? = null,
    @SerialName("details") val details: List<ItemFullDeliveryDetailResponse>? = null,
    @SerialName("is_avia") val isAvia: Boolean? = null,
    @SerialName("task_type") val taskType: Int? = null,

)
