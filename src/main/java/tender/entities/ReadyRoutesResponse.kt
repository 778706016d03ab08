/*
 * Serializable ready-route record holding the task name, travel time, distance, optional reward,
 * target offices and optional geometry, read from snake_case JSON keys through SerialName.
 */
package tender.entities

import app.network.entities2.ItemOfficeResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with a null default may be left out of the JSON, while taskName, timeTravel,
 * totalDistance and targets must be present or decoding fails.
 */
@Serializable
public data class ReadyRoutesResponse(
    @SerialName("task_name") public final val taskName: String,
    @SerialName("time_travel") public final val timeTravel: String,
    @SerialName("total_distance") public final val totalDistance: Int,
    @SerialName("total_reward") public final val totalReward: Double? = null,
    public final val targets: List<ItemOfficeResponse>,
    public final val geometry: List<String>? = null,
    @SerialName("is_expensive") public final val isExpensive: Boolean? = null
)
