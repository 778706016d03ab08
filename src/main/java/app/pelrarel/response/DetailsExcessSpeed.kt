package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A speeding violation's details, with the element names of DetailsExcessSpeedSerializer. */
@Serializable
data class DetailsExcessSpeed(
    val speed: Int? = null,
    val duration: String? = null,
    @SerialName("limit_speed") val limitSpeed: Int? = null,
    @SerialName("speed_violation_category") val speedViolationCategory: String? = null,
)
