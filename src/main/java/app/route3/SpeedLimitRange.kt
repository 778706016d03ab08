package app.route3

/**
 * A speed limit of part of a step: [speed] in metres per second applies from [lower] to [upper]
 * metres after the step's start (both ends inclusive).
 */
data class SpeedLimitRange(val speed: Double, val lower: Double, val upper: Double)
