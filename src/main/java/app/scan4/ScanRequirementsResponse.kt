/*
 * Decoded scan requirements: the direction_key string and a list of required entries, each null
 * when absent.
 */
package app.scan4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanRequirementsResponse(
    @JvmField @SerialName("direction_key") val directionKey: String? = null,
    @JvmField val required: List<String>? = null,
) {
    companion object
}
