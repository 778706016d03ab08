/*
 * Holds a serializable route leg with its distance, duration, steps, summary and weight. The
 * annotation may be omitted and then defaults to null.
 */
package app.ui7

import kotlinx.serialization.Serializable

@Serializable
internal data class RouteLegDtoFixed(
    val distanceInMeters: Double,
    val durationInSeconds: Double,
    val steps: List<LegStepDto>,
    val summary: String,
    val weight: Double,
    val annotation: LegAnnotationDtoFixed? = null
)
