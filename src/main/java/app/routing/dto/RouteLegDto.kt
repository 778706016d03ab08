/*
 * Decodes one route leg with its steps, distance in meters and duration in seconds; annotation is
 * null when absent.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteLegDto(
    @SerialName("distance") val distanceInMeters: Double,
    @SerialName("duration") val durationInSeconds: Double,
    val steps: List<LegStepDto>,
    val summary: String,
    val weight: Double,
    val annotation: LegAnnotationDto? = null
)
