/*
 * Decodes one lane: its indication strings and whether it is valid.
 */
package app.routing.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaneDto(
    val indications: List<String>, @SerialName("valid") val isValid: Boolean
)
