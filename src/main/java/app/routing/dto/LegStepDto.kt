package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One step of a route leg as the router sends it; the optional texts may be absent.
 */
@Serializable
@SerialName("wb.navikit.router.api.LegStepDto")
data class LegStepDto(
    val destinations: String? = null,
    @SerialName("distance") val distanceInMeters: Double,
    @SerialName("duration") val durationInSeconds: Double,
    val geometry: String,
    val drivingSide: String? = null,
    val exits: String? = null,
    val intersections: List<IntersectionDto>,
    val maneuver: StepManeuverDto,
    val metadata: List<StepMetadataDto>? = null,
    val mode: String,
    val name: String,
    val pronunciation: String? = null,
    val ref: String? = null,
    val rotaryName: String? = null,
    val rotaryPronunciation: String? = null,
    val weight: Double,
)
