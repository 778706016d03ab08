package app.routing.dto

import kotlinx.serialization.Serializable

/**
 * speedLimit and defaultSpeed have no default and must be present, even if null; toll defaults to
 * false.
 */
@Serializable
data class StepMetadataTags(
    val speedLimit: Int?,
    val defaultSpeed: Int?,
    val toll: Boolean = false,
)
