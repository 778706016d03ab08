/*
 * Carries the routing query: caller options plus fixed geometry, overview, steps and metadata
 * settings.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wb.navikit.router.api.RoutesRequest")
data class RoutesRequest(
    @SerialName("alternatives") val alternativeRoutes: Boolean,
    val annotations: Boolean,
    @SerialName("continueStraight") val continueStraightType: TriState,
    val bearings: List<List<Int>>?,
    val coordinates: List<String>,
    val profile: TravelMode,
    val traffic: NavObject?,
) {
    // Serialized, but kept out of equals, hashCode, toString and copy
    val geometries: String = "polyline6"
    /**
     * Like any property with an initializer, these are optional on decode and reach output only
     * when the Json config encodes defaults.
     */
    val overview: String = "full"
    val steps: Boolean = true
    val metadata: String = "steps"
}
