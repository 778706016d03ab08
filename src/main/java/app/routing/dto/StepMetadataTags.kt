/*
 * Decodes per-step tags: maxspeed and default_speed as integers, toll false when absent.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepMetadataTags(
    @SerialName("maxspeed") val speedLimit: Int?,
    @SerialName("default_speed") val defaultSpeed: Int?,
    val toll: Boolean = false,
)
