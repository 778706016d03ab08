/*
 * Request body with a profile, a route type defaulting to "path", and coordinates.
 */
package app.navigator.tsp

import kotlinx.serialization.Serializable

@Serializable data class TspRequestDto(
    val profile: String,
    val routeType: String = "path",
    val coordinates: List<List<Double>>
)
