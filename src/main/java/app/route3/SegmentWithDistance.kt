package app.route3

/**
 * Represents a part of the line geometry (included together with the distances on each vertex),
 * including its optional metadata.
 */
data class SegmentWithDistance(
    val metadata: Any?,
    val start: Double,
    var end: Double
)
