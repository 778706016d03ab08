package app.routing.dto

import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key fails decoding.
 */
@Serializable
data class LegAnnotationDto(
    val dataSources: List<Int>,
    val distances: List<Double>,
    val durations: List<Double>,
    val metadata: MetadataDto,
    val nodes: List<Long>,
    val speeds: List<Double>,
    val weights: List<Double>
)
