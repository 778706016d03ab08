/*
 * Holds the list read from the JSON key Reasons; a missing key decodes to null.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancellationReasons(
    @SerialName("Reasons") val reasons: List<CancellationReason>? = null
)
