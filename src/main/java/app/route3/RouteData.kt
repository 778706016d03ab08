/*
 * Presents a computed route as the navigation library's DirectionsRoute and keeps the request, jam
 * segments and toll roads beside the legs. The encoded geometry is decoded once, at construction,
 * into a line string. Equality depends only on a random id created for each instance.
 */
package app.route3

import app.routing.dto.RoutesRequest
import app.tax.util.Distance
import kotlin.time.Duration
import kotlin.time.DurationUnit
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.maplibre.navigation.android.navigation.v5.models.DirectionsRoute
import org.maplibre.navigation.android.navigation.v5.models.RouteOptions
import app.tax.util.Quantity
import java.util.UUID

data class RouteData(
    val distance: Quantity,
    val duration: Quantity,
    private val geometry: String, // encoded polyline
    val legs: ArrayList<RouteLegData>,
    val jamSegments: List<JamSegment>,
    val tollRoads: List<TollRoad>,
    private val weight: Double,
    private val weightName: String,
    val request: RoutesRequest,
) : DirectionsRoute() {

    /**
     * The id is a body property, so copy() and any two routes with equal fields still get
     * different ids, and equals and hashCode treat every instance as distinct.
     */
    val id: String = UUID.randomUUID().toString()
    /**
     * Decodes the polyline with precision 6, so encoded integers are divided by one million to
     * give degrees.
     */
    val lineString: LineString = LineString.fromPolyline(geometry, 6)

    override fun distance() = distance.value<Distance>().value
    override fun durationTypical() = null
    override fun duration() = duration.value<Duration>().toDouble(DurationUnit.SECONDS)
    override fun geometry() = geometry
    override fun legs() = legs
    override fun weight() = weight
    override fun weightName() = weightName
    override fun routeIndex() = null
    override fun voiceLanguage() = "ru"
    /**
     * Each request coordinate is split on commas and read as longitude, then latitude; for
     * example, "30.3,59.9" gives Point.fromLngLat(30.3, 59.9). A string without a comma throws
     * when the second part is read.
     */
    override fun routeOptions() =
        RouteOptions.builder()
            .baseUrl("")
            .user("")
            .profile("")
            .accessToken("")
            .requestUuid("")
            .coordinates(request.coordinates.map { it.split(",").let { (lon, lat) -> Point.fromLngLat(lon.toDouble(), lat.toDouble()) } })
            .build()

    override fun toBuilder(): Builder {
        TODO()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RouteData) return false
        return id == other.id
    }

    override fun hashCode() = id.hashCode()

    override fun toString() =
        "Route(distance=$distance, duration=$duration, geometry=$geometry, legs=$legs, " +
            "jamSegments=$jamSegments, tollRoads=$tollRoads, weight=$weight, weightName=$weightName, " +
            "request=$request)"
}
