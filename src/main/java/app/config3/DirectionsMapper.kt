/*
 * Runs one of four callback bodies through a single function object: installing a plugin on a
 * client, closing an engine, converting a routing response into route domain data, or copying a
 * card list into its store form. The route conversion walks legs and steps, building step data,
 * banner instructions from the following steps, and speed-limit ranges per segment. It then
 * flattens every step's segments into congestion and toll sections, placed along the route by
 * running totals of the annotated distances. When any leg lacks distance annotations, those
 * sections fall back to one unknown step over the whole polyline and an empty toll list.
 */
package app.config3

import app.fleet.passes.ServiceFactory
import app.zentador.ZentaDorList
import app.measure.lengthOf
import app.net.builder.FontWeightUtils
import app.route3.BooleanWrapper
import app.route3.IntersectionLane
import app.route3.LegAnnotationData
import app.route3.LegStepData
import app.route3.ManeuverStep
import app.route3.ManeuverType
import app.route3.NavBannerInstruction
import app.route3.NavBannerInstructions
import app.route3.RouteData
import app.route3.RouteLegData
import app.route3.RouteSegment
import app.route3.RouteSegments
import app.route3.SpeedLimitRange
import app.route3.StepIntersection
import app.route3.StepManeuver
import app.routing.dto.RouteDto
import app.routing.dto.RoutesRequest
import app.routing.dto.RoutesRequestV2
import app.store.ZentaDorStore
import app.store.ZentaDorStoreEntry
import app.tax.util.Distance
import app.tax.util.Duration2
import app.tax.util.Speed
import app.tax.util.fromSeconds
import app.tax.util.timeOf
import app.ui7.RouteSegmentMapper
import engine.ClientEngine
import org.maplibre.geojson.LineString
import plugins.ClientPlugin
import plugins.installedPluginsKey

// One function object for several callbacks: kind picks the callback, target is the value it captured.
class DirectionsMapper(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Returns Unit for kinds 0 and 1, RouteData for kind 2 and ZentaDorStore otherwise; a target
     * or input of the wrong type fails with a ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val plugin = target as ClientPlugin<Any, Any>
                val client = input as Client
                // The registry under installedPluginsKey is fetched or created here, so every
                // plugin installed on the same client ends up in the same registry.
                val installed = client.attributes.computeIfAbsent(installedPluginsKey, AttributesFactory(0))
                // The double-bang throws a NullPointerException when the client config has no
                // entry for this plugin's key, so the plugin must be configured before this runs.
                val config = client.config.pluginConfigurations[plugin.key]!!
                val pluginData = plugin.prepare(config)
                plugin.install(pluginData, client)
                // The plugin is recorded only after install returns, so an install that throws
                // leaves nothing in the registry.
                installed.put(plugin.key, pluginData)
                Unit
            }
            1 -> {
                (target as ClientEngine).close()
                Unit
            }
            // Input must be the route response and target the request that produced it.
            2 -> mapRoute(input as RouteDto, target as RoutesRequestV2)
            else -> {
                // Every kind other than 0, 1 and 2 ends up here and expects a ZentaDorList target.
                // Enum fields are stored by name.
                val card = target as ZentaDorList
                // Entries are mapped one to one and keep their order.
                ZentaDorStore(
                    card.id,
                    card.name,
                    card.cardNumber,
                    card.updatedAt,
                    card.balance,
                    card.creditLimit,
                    card.spent,
                    card.status.name,
                    card.isActive,
                    card.isPrimary,
                    card.entries.map { entry ->
                        ZentaDorStoreEntry(
                            entry.id,
                            entry.type.name,
                            entry.status.name,
                            entry.amount,
                            entry.price,
                            entry.quantity,
                        )
                    },
                )
            }
        }
    }

    private fun mapRoute(route: RouteDto, request: RoutesRequestV2): RouteData {
        // Running totals of the annotated distances; null as soon as one leg has none
        val cumulativeDistances = run {
            // Concatenates the per-segment distances of all legs in order; the early return makes
            // the whole result null, not just that leg.
            val distances = buildList<Double> {
                for (leg in route.legs) {
                    val legDistances = leg.annotation?.distance ?: return@run null
                    addAll(legDistances)
                }
            }
            // runningFold prepends 0.0, so n distances give n + 1 boundaries: [10, 20] becomes [0,
            // 10, 30], whose last value is the total length.
            distances.runningFold(0.0) { total, distance -> total + distance }
        }
        val distance = lengthOf(route.distance)
        val duration = timeOf(Duration2.fromSeconds(route.duration))
        val geometry = route.geometry
        val legsDomain = route.legs.map { routeLeg ->
            val legDistance = lengthOf(routeLeg.distance)
            val legDuration = timeOf(Duration2.fromSeconds(routeLeg.duration))
            val summary = routeLeg.summary
            val steps = routeLeg.steps
            val stepsDomain = steps.mapIndexed { index, step ->
                val stepDistance = lengthOf(step.distance)
                val stepDuration = timeOf(Duration2.fromSeconds(step.duration))
                val maneuverDto = step.maneuver
                val maneuver = StepManeuver(
                    maneuverDto.location,
                    maneuverDto.bearingBefore,
                    maneuverDto.bearingAfter,
                    maneuverDto.type,
                    maneuverDto.modifier,
                    maneuverDto.instruction,
                )
                // A missing driving side becomes "right"; any given value is kept as is.
                val drivingSide = step.drivingSide ?: "right"
                val intersections = step.intersections.map { intersection ->
                    val lanes = intersection.lanes?.map { lane -> IntersectionLane(lane.indications, lane.valid) }
                    StepIntersection(
                        intersection.location,
                        intersection.inIndex,
                        intersection.outIndex,
                        intersection.bearings,
                        intersection.entry,
                        lanes,
                        intersection.classes,
                    )
                }
                // The next two steps of the leg become the banner instructions of this step
                val navList = mutableListOf<NavBannerInstruction>().apply {
                    (index + 1..index + 2).forEach { j ->
                        if (j in steps.indices) {
                            // Only steps that exist are used, so the last step gets no banner and
                            // the second-to-last gets one.
                            val nextStep = steps[j]
                            // This is the distance between this step's end and the banner step:
                            // with step distances [100, 50, 30] and index 0, the banners get 0.0
                            // and 50.0.
                            val distanceAlong = steps.subList(index + 1, j).sumOf { it.distance }
                            // Entries into a roundabout or rotary pass the banner step's own
                            // index, exits pass the index of the step before it.
                            val exitNo = when (nextStep.maneuver.type) {
                                "rotary" -> FontWeightUtils.mapModifier(nextStep, steps, j)
                                "roundabout" -> FontWeightUtils.mapModifier(nextStep, steps, j)
                                "exit roundabout" -> FontWeightUtils.mapModifier(nextStep, steps, j - 1)
                                "exit rotary" -> FontWeightUtils.mapModifier(nextStep, steps, j - 1)
                                else -> null
                            }
                            val nextManeuver = nextStep.maneuver
                            // Unlike the step's own driving side, anything other than exactly
                            // "left", null included, becomes "right" here.
                            add(
                                NavBannerInstruction(
                                    distanceAlong,
                                    nextStep.destinations,
                                    nextManeuver.type,
                                    nextManeuver.modifier,
                                    exitNo,
                                    nextManeuver.instruction,
                                    if (nextStep.drivingSide == "left") "left" else "right",
                                )
                            )
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                // The banner group carries this step's full distance; it is null when no following
                // step exists.
                val navBanner = navList?.let { listOf(NavBannerInstructions(step.distance, it)) }
                // Speed limits per segment, converted from km/h to m/s
                val speedRanges = step.segments?.let { segments ->
                    val ranges = mutableListOf<SpeedLimitRange>()
                    var lastEnd = 0.0
                    for (segment in segments) {
                        // Ranges are measured in meters from the start of the step, so lastEnd
                        // must advance even for segments without a limit.
                        val end = lastEnd + segment.distance
                        // Division by 3.6 turns km/h into m/s: a maxSpeed of 90 gives 25.0.
                        val range = segment.tags?.maxSpeed?.let { SpeedLimitRange(it / 3.6, lastEnd, lastEnd + segment.distance) }
                        if (range != null) {
                            ranges.add(range)
                        }
                        lastEnd = end
                    }
                    // An empty segment list yields null, while segments that have no speed tags
                    // yield an empty list.
                    ranges.takeIf { segments.isNotEmpty() }
                }
                LegStepData(
                    stepDistance,
                    stepDuration,
                    step.name,
                    maneuver,
                    drivingSide,
                    step.mode,
                    step.destinations,
                    step.weight,
                    intersections,
                    navBanner,
                    speedRanges,
                    step.rotaryName,
                    step.geometry,
                    step.exits,
                    step.rotaryPronunciation,
                    step.pronunciation,
                    step.ref,
                )
            }
            // Each annotation list is converted element by element on its own; their lengths are
            // not compared.
            val annotation = routeLeg.annotation?.let { ann ->
                LegAnnotationData(
                    distance = ann.distance.map { Distance(it) },
                    duration = ann.duration.map { Duration2.fromSeconds(it) },
                    speed = ann.speed.map { Speed(it) }
                )
            }
            RouteLegData(legDistance, legDuration, summary, stepsDomain, annotation)
        }

        // The route geometry is decoded as a polyline with precision 6.
        val lineString = LineString.fromPolyline(geometry, 6)
        val fullCoordinates = lineString.coordinates()
        // The default covers the whole line, from 0.0 to 1.0 and from the first coordinate index
        // to the last.
        var routeSteps: List<ManeuverStep> = listOf(
            ManeuverStep(ManeuverType.Unknown, lineString, 0.0, 1.0, 0, fullCoordinates.size - 1)
        )
        if (cumulativeDistances != null) {
            // Congestion level of every segment, or of the whole step when it has no segments
            val segmentList = ArrayList<RouteSegment<ManeuverType>>()
            // Steps of all legs are visited in order, matching the order of the distances summed
            // into cumulativeDistances.
            for (step in route.legs.asSequence().flatMap { it.steps }) {
                val segments = step.segments
                if (segments == null) {
                    // A step without segments adds one Unknown entry spanning its whole distance.
                    RouteSegments.append(segmentList, ManeuverType.Unknown, step.distance)
                    continue
                }
                for (segment in segments) {
                    // Congestion 7, for example, falls in 6..8 and gives Middle; null or a value
                    // outside 0..10 gives Unknown.
                    val maneuverType = when {
                        segment.congestion?.let { it in 0..2 } == true -> ManeuverType.Free
                        segment.congestion?.let { it in 3..5 } == true -> ManeuverType.Low
                        segment.congestion?.let { it in 6..8 } == true -> ManeuverType.Middle
                        segment.congestion?.let { it in 9..10 } == true -> ManeuverType.High
                        else -> ManeuverType.Unknown
                    }
                    RouteSegments.append(segmentList, maneuverType, segment.distance)
                }
            }
            // The last running total is the full annotated length, used to place sections along
            // the decoded coordinates.
            val totalDistance = cumulativeDistances.lastOrNull()
            val prioritySegments = if (totalDistance != null) {
                RouteSegments.toSections(
                    segmentList,
                    cumulativeDistances,
                    RouteSegmentMapper(fullCoordinates, totalDistance, 1)
                )
            } else {
                null
            }
            // If no sections come back, the single whole-route step built above stays in place.
            if (prioritySegments != null) {
                routeSteps = prioritySegments
            }
        }

        val toll = if (cumulativeDistances != null) {
            val tollSegmentTypeList = ArrayList<RouteSegment<BooleanWrapper>>()
            for (step in route.legs.asSequence().flatMap { it.steps }) {
                val segments = step.segments
                if (segments == null) {
                    RouteSegments.append(tollSegmentTypeList, BooleanWrapper(false), step.distance)
                    continue
                }
                for (segment in segments) {
                    // A missing toll tag or missing tags count as not tolled.
                    val tolled = segment.tags?.toll == true
                    RouteSegments.append(tollSegmentTypeList, BooleanWrapper(tolled), segment.distance)
                }
            }
            // A null result from toSections becomes an empty list, the same as when annotations
            // are missing.
            RouteSegments.toSections(tollSegmentTypeList, cumulativeDistances, ServiceFactory(15)) ?: emptyList()
        } else {
            emptyList()
        }

        // The RoutesRequest is built from the request's coordinates, profile, vehicle, avoid list,
        // alternatives, departure time and language.
        return RouteData(
            distance,
            duration,
            geometry,
            legsDomain,
            routeSteps,
            toll,
            route.weight,
            route.weightName,
            RoutesRequest(
                request.coordinates,
                request.profile,
                request.vehicle,
                request.avoid,
                request.alternatives,
                request.departureTime,
                request.language,
            )
        )
    }
}
