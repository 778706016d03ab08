package app.route3

/**
 * Represents a toll road passed along the route.
 *
 * @param position The [LineStringSlice] representing the slice of the line where the toll road
 * passes.
 */
data class TollRoad(val position: LineStringSlice)
