/*
 * Decodes one route: total distance in meters, duration in seconds, encoded geometry, its legs,
 * and the router's weight.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteDto(
    @SerialName("distance") val distanceInMeters: Double,
    @SerialName("duration") val durationInSeconds: Double,
    val geometry: String,
    val legs: List<RouteLegDto>,
    val weight: Double,
    val weightName: String? = null,
)
