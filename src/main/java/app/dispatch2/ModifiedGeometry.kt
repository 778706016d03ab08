/*
 * Carries a route id with its line, jam segments and current position, compared by value.
 */
package app.dispatch2

import app.route3.JamSegment
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

data class ModifiedGeometry(
    val routeId: String,
    val lineString: LineString,
    val jamSegments: List<JamSegment>,
    val currentPosition: Point,
)
