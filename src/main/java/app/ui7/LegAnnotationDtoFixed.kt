/*
 * Holds a serializable annotation of a route leg as six lists: data sources, distances, durations,
 * nodes, speeds and weights.
 */
package app.ui7

import kotlinx.serialization.Serializable

@Serializable
internal data class LegAnnotationDtoFixed(
    val dataSources: List<Int>,
    val distances: List<Double>,
    val durations: List<Double>,
    val nodes: List<Long>,
    val speeds: List<Double>,
    val weights: List<Double>
)
