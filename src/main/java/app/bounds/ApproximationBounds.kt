/*
 * Pairs optional lower and upper bounds; either may be null.
 */
package app.bounds

data class ApproximationBounds<T : Any>(val lower: T?, val upper: T?)
