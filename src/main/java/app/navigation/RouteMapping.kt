/*
 * Walks the route service's route from legs to steps and builds the guidance objects at each
 * level. Distances go through toDistanceValue, and second counts become kotlin.time durations
 * before toDurationValue. A step's banners are worked out from the steps that follow it in the
 * same leg, so banners never cross into the next leg.
 */
package app.navigation

import app.route3.IntersectionLane
import app.route3.LegStepData
import app.route3.ManeuverStep
import app.route3.NavBannerInstruction
import app.route3.NavBannerInstructions
import app.route3.RouteData
import app.route3.RouteLegData
import app.route3.StepIntersection
import app.routing.dto.RouteDto
import app.routing.dto.RoutesRequest
import app.routing.dto.RoutesRequestV2
import formatting.toDistanceValue
import kotlin.time.Duration.Companion.seconds
import units.toDurationValue

/**
 * The route service's route as the guidance's route, keeping the request it was asked with (its
 * waypoints as "lon,lat" text). Each step's banner names the next two maneuvers of its leg: their
 * type, modifier and the street they lead onto, each with its distance after the step's end.
 */
fun RouteDto.toRouteData(request: RoutesRequestV2): RouteData {
    val legs = legs.mapTo(ArrayList()) { leg ->
        val steps = leg.steps.mapIndexedTo(ArrayList()) { index, step ->
            val banners = (index + 1..index + 2).filter { it in leg.steps.indices }.map { j ->
                val next = leg.steps[j]
                // The first banner's distance is an empty sum, so it is 0; the second adds the
                // step between. For example, with steps of 100, 250 and 40 m, step 0 gets banners
                // at 0 and 250 m, step 1 gets one at 0 m, and the last step gets an empty list, so
                // its banners are null. Any driving side other than "left", null included, becomes
                // "right".
                NavBannerInstruction(
                    leg.steps.subList(index + 1, j).sumOf { it.distanceInMeters },
                    next.destinations,
                    next.maneuver.type,
                    next.maneuver.modifier,
                    next.maneuver.exit,
                    next.name,
                    if (next.drivingSide == "left") "left" else "right",
                )
            }.takeIf { it.isNotEmpty() }?.let { listOf(NavBannerInstructions(step.distanceInMeters, it)) }
            // Intersections keep their order; an intersection with null lanes keeps null lanes
            // rather than an empty list.
            val intersections = step.intersections.map {
                StepIntersection(it.location, it.`in`, it.out, it.bearings, it.entries, it.lanes?.map { lane -> IntersectionLane(lane.indications, lane.isValid) }, it.classes)
            }
            val maneuver = step.maneuver
            // A step with no driving side is given "right", and its banners can be null (the last
            // step of a leg).
            LegStepData(
                step.distanceInMeters.toDistanceValue(), step.durationInSeconds.seconds.toDurationValue(), step.geometry,
                ManeuverStep(maneuver.location, maneuver.bearingBefore, maneuver.bearingAfter, maneuver.type, maneuver.modifier, maneuver.exit),
                step.drivingSide ?: "right", step.mode, step.name, step.weight, intersections, banners, null,
                step.ref, step.destinations, step.pronunciation, step.rotaryName, step.rotaryPronunciation, step.exits,
            )
        }
        RouteLegData(leg.distanceInMeters.toDistanceValue(), leg.durationInSeconds.seconds.toDurationValue(), leg.summary, steps, null)
    }
    // The alternatives and waypoint lists start empty, and a missing weight name becomes "".
    return RouteData(
        distanceInMeters.toDistanceValue(), durationInSeconds.seconds.toDurationValue(), geometry, legs, emptyList(), emptyList(),
        weight, weightName ?: "",
        RoutesRequest(
            request.alternativeRoutes, request.annotations, request.continueStraightType, request.bearings,
            request.coordinates.map { (lon, lat) -> "$lon,$lat" }, request.profile, request.traffic,
        ),
    )
}
