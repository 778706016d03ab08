/*
 * Serializable route step metadata in which every field has a default, so a payload missing any
 * key still decodes.
 */
package app.ui7

import kotlinx.serialization.Serializable

@Serializable
data class StepMetadataDtoFixed(
    val distance: Double = 0.0,
    val duration: Double = 0.0,
    val wayId: Int = 0,
    val highway: String = "",
    val trafficScore: Int = -1,
    val averageSpeed: Int = 0,
    val tags: StepMetadataTags = StepMetadataTags(),
)
