/*
 * Describes the JSON body of the current task as kotlinx.serialization decodes it, and the mapper
 * in CurrentTaskResponseKt turns it into the domain CurrentTask.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as type, status and shipmentId, must be present when
 * decoding, while those defaulting to null may be left out.
 */
@Serializable
class CurrentTaskResponse(
    @SerialName("id")
    val id: String? = null,

    val type: Int,
    val status: String,

    @SerialName("task_name")
    val taskName: String,

    @SerialName("time_travel")
    val timeTravel: String,

    @SerialName("total_distance")
    val totalDistance: Int,

    @SerialName("total_reward")
    val totalReward: Double,

    @SerialName("shipment_id")
    val shipmentId: Long,

    val targets: List<ItemOfficeResponse>?,
    val geometry: List<String>?,

    @SerialName("plate_number")
    val plateNumber: String? = null,
    @SerialName("user_id")
    val userId: Int? = null,
    @SerialName("deadline")
    val deadline: String? = null,
    @SerialName("route_id")
    val routeId: String? = null,
)
