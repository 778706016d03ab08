package app.routing.dto

import kotlinx.serialization.Serializable

/**
 * Nullable fields without defaults still require their keys, even when null.
 */
@Serializable
data class StepMetadataDto(
    val distance: Double,
    val duration: Double,
    val wayId: Int?,
    val highway: String?,
    val trafficScore: Int?,
    val averageSpeed: Int?,
    val tags: StepMetadataTags?
) {
    /**
     * An empty companion lets extension functions be declared on it.
     */
    companion object
}
