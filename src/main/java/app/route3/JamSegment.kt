package app.route3

import org.maplibre.geojson.LineString

/**
 * A stretch of the route line with one traffic level: its geometry, where it starts and ends as
 * fractions of the route (0 to 1), and the first and last coordinate indices it covers.
 */
data class JamSegment(
    val level: JamColor,
    val geometry: LineString,
    val start: Double,
    val end: Double,
    val startIndex: Int,
    val endIndex: Int,
) {
    companion object {
        /** The same segment over another geometry (the part of it still ahead). */
        @JvmStatic
        fun copyWithGeometry(segment: JamSegment, geometry: LineString): JamSegment = segment.copy(geometry = geometry)
    }
}
