/*
 * Decodes step metadata, mapping snake_case keys to camelCase; the nullable fields have no
 * defaults.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepMetadataDto(
    val distance: Double,
    val duration: Double,
    @SerialName("way_id") val wayId: Int?,
    val highway: String?,
    @SerialName("traffic_score") val trafficScore: Int?,
    @SerialName("avg_speed") val averageSpeed: Int?,
    val tags: StepMetadataTags?
) {
    /**
     * An empty companion lets other code add extension functions on StepMetadataDto.Companion.
     */
    companion object
}
