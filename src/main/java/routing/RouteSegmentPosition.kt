package routing

/**
 * Where a position stands on a route's line: the index of its segment (between the line's points
 * segmentIndex and segmentIndex + 1) and the share of that segment passed, 0..1.
 */
data class RouteSegmentPosition(val segmentIndex: Int, val segmentFraction: Double)
