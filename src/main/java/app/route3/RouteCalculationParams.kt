/*
 * Groups the options for one route calculation. Only alternativeRoutes and bearings have defaults,
 * so profile, continueStraightType and traffic must always be passed.
 */
package app.route3

import app.routing.dto.Bearing
import app.routing.dto.TrafficSource
import app.routing.dto.TravelMode
import app.routing.dto.TriState

data class RouteCalculationParams(
    val profile: TravelMode,
    val alternativeRoutes: Boolean = false,
    val continueStraightType: TriState,
    val bearings: List<Bearing>? = null,
    val traffic: TrafficSource?,
)
