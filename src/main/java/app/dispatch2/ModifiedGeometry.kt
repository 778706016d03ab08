package app.dispatch2

import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * Unlike RouteView, this carries the current position alongside the line and jam segments.
 */
data class ModifiedGeometry(
    val routeId: String,
    val lineString: LineString,
    val jamSegments: List<CompoundElement>,
    val currentPosition: Point,
)
