package app.routing.dto

import kotlinx.serialization.Serializable

/**
 * weightName may be absent from the input; every other field is required when decoding.
 */
@Serializable
data class RouteDto(
    val distanceInMeters: Double,
    val durationInSeconds: Double,
    val geometry: String,
    val legs: List<RouteLegDto>,
    val weight: Double,
    val weightName: String? = null,
)
