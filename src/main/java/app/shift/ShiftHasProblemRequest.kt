package app.shift

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with the field name "ProblemReason" on the wire.
 */
@Serializable
data class ShiftHasProblemRequest(
    @SerialName("ProblemReason")
    val problem: String
)
