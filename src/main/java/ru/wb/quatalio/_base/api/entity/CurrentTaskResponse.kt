/*
 * Holds the current task as read from JSON, with each property bound to its snake_case key through
 * Gson's SerializedName, for example task_name to taskName.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Targets and geometry are nullable lists, and the last five fields default to null; all other
 * fields are declared non-null.
 */
class CurrentTaskResponse(
    @SerializedName("type") val type: Int,
    @SerializedName("status") val status: String,
    @SerializedName("task_name") val taskName: String,
    @SerializedName("time_travel") val timeTravel: String,
    @SerializedName("total_distance") val totalDistance: Int,
    @SerializedName("total_reward") val totalReward: Double,
    @SerializedName("shipment_id") val shipmentId: Long,
    @SerializedName("targets") val targets: List<ItemOffice>?,
    @SerializedName("geometry") val geometry: List<String>?,
    @SerializedName("plate_number") val plateNumber: String,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("deadline") val deadline: String? = null,
    @SerializedName("route_id") val routeId: String? = null,
    @SerializedName("origin_type") val originType: Int? = null,
    @SerializedName("origin_id") val originId: Long? = null
)
