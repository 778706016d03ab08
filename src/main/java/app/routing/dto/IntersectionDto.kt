/*
 * Decodes one intersection of a route step; JSON key entry fills entries, and absent optional keys
 * become null.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntersectionDto(
    val location: List<Double>,
    val `in`: Int? = null,
    val out: Int? = null,
    val bearings: List<Int>,
    val classes: List<String>? = null,
    @SerialName("entry") val entries: List<Boolean>,
    val lanes: List<LaneDto>? = null
)
