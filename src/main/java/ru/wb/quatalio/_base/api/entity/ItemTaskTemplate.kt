/*
 * Describes a task template read from JSON: its name, travel time as text, total distance and
 * reward, the ItemOffice targets and a list of geometry strings.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Only isExpensive may be absent from the constructor call and defaults to null.
 */
class ItemTaskTemplate(
    @SerializedName("task_name") val taskName: String,
    @SerializedName("time_travel") val timeTravel: String,
    @SerializedName("total_distance") val totalDistance: Int,
    @SerializedName("total_reward") val totalReward: Double,
    @SerializedName("targets") val targets: List<ItemOffice>,
    @SerializedName("geometry") val geometry: List<String>,
    @SerializedName("is_expensive") val isExpensive: Boolean? = null,
)
