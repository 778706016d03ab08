/*
 * Pairs the computed stream specs with the highest supported frame rate.
 */
package app.camera3

public data class StreamSpecQueryResult(val streamSpecs: Map<*, *>, val maxSupportedFrameRate: Int)
