/*
 * Decodes a leg's annotation lists and metadata, with singular JSON keys mapped to plural
 * properties; no field has a default, so a missing key fails decoding.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegAnnotationDto(
    @SerialName("datasources") val dataSources: List<Int>,
    @SerialName("distance") val distances: List<Double>,
    @SerialName("duration") val durations: List<Double>,
    val metadata: MetadataDto,
    val nodes: List<Long>,
    @SerialName("speed") val speeds: List<Double>,
    @SerialName("weight") val weights: List<Double>
)
