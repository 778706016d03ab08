/*
 * Holds the start and end map points of a line string slice.
 */
package app.route3

import app.map.model.MapPoint

data class LineStringSlice(val start: MapPoint, val end: MapPoint)
