/*
 * Describes one ready route as received over the network, decoded by kotlinx.serialization from
 * snake_case JSON keys.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The is_expensive key may be absent, in which case isExpensive decodes to null.
 */
@Serializable
data class ReadyRoutesResponse(
    @SerialName("task_name") val taskName: String,
    @SerialName("time_travel") val timeTravel: String,
    @SerialName("total_distance") val totalDistance: Int,
    @SerialName("total_reward") val totalReward: Double,
    val targets: List<ItemOfficeResponse>,
    val geometry: List<String>,
    @SerialName("is_expensive") val isExpensive: Boolean? = null
)
