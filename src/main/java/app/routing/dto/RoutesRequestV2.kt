/*
 * Builds the routes request body: options, waypoint coordinates, optional bearings, travel mode,
 * traffic and exclusions, plus fixed geometry and step settings.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wb.navikit.router.api.RoutesRequestV2")
data class RoutesRequestV2(
    @SerialName("alternatives")
    val alternativeRoutes: Boolean,
    val annotations: Boolean,
    @SerialName("continueStraight")
    val continueStraightType: TriState,
    val bearings: List<List<Int>>?,
    val coordinates: List<List<Double>>,
    val profile: TravelMode,
    val traffic: NavObject?,
    @Serializable(with = AvoidanceFlagsSerializer::class)
    val exclude: AvoidanceFlags?
) {
    // Optional request settings with defaults; not part of equals, hashCode or toString.
    val geometries: String = "polyline6"
    val overview: String = "full"
    val steps: Boolean = true
    val metadata: String = "steps"
}
