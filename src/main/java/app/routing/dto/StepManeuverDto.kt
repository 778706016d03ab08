/*
 * Decodes a step maneuver; only location and type are required, and the rest default to null.
 */
package app.routing.dto

import kotlinx.serialization.Serializable

@Serializable
data class StepManeuverDto(
    val location: List<Double>,
    val type: String,
    val modifier: String? = null,
    val bearingBefore: Int? = null,
    val bearingAfter: Int? = null,
    val exit: Int? = null,

    )
