package app.route3

import kotlin.math.abs

private const val METERS_EPSILON = 0.5

/**
 * Appends a segment based on the last one if metadata is the same or creates a new one otherwise.
 */
fun ArrayList<SegmentWithDistance>.accumulateSegment(meta: Any, meters: Double) {
    val lastSegment = lastOrNull()
    // The first segment starts at 0, and each later one starts where the previous ended, so
    // distances are cumulative along the line.
    val start = lastSegment?.end ?: 0.0
    val end = start + meters

    // Equal metadata extends the last segment in place instead of adding one, so consecutive runs
    // merge. With meters 10 then 5 and the same meta, the result is one segment 0..15.
    if (lastSegment != null && lastSegment.metadata == meta) {
        lastSegment.end = end
    } else {
        add(
            SegmentWithDistance(
                metadata = meta,
                start = start,
                end = end
            )
        )
    }
}

/**
 * Scans forward from index for the first distance within 0.5 m. Returns null when none matches or
 * index is past the end.
 */
fun List<Double>.findIndexNear(distance: Double, index: Int): Int? {
    var i = index

    while (i <= lastIndex) {
        if (abs(distance - get(i)) < METERS_EPSILON) {
            return i
        }
        i++
    }

    return null
}

/**
 * Converts a list of [SegmentWithDistance]'s to a list of [V] by finding the indices of the geometry nodes with
 * the [SegmentWithDistance]'s distances and constructing segments with metadata mapped using the passed lambda.
 */
inline fun <V> ArrayList<SegmentWithDistance>.mapSegments(
    progression: List<Double>,
    transform: (SegmentWithDistance, IntRange) -> V?
): ArrayList<V>? {
    val maneuverList = ArrayList<V>(size)
    // Searching resumes from the previous end, so segments map to non-decreasing node indices.
    var prevIndex = 0

    for (maneuver in this) {
        val start = progression.findIndexNear(maneuver.start, prevIndex)
        val end = start?.let {
            progression.findIndexNear(maneuver.end, it)
        } ?: return null

        prevIndex = end

        // A segment whose ends snap to the same node covers no geometry, so it is dropped.
        // Segments the transform maps to null are dropped as well.
        val mapped = if (start == end) {
            null
        } else {
            transform(maneuver, start!!..end)
        } ?: continue

        maneuverList.add(mapped)
    }

    return maneuverList
}
