package app.routing.dto

import kotlinx.serialization.Serializable

/**
 * annotation is optional; a leg decodes without it.
 */
@Serializable
data class RouteLegDto(
    val distanceInMeters: Double,
    val durationInSeconds: Double,
    val steps: List<LegStepDto>,
    val summary: String,
    val weight: Double,
    val annotation: LegAnnotationDto? = null
)
