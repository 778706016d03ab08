package app.shift

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with the field name "SrcOfficeId" on the wire.
 */
@Serializable
data class ShiftOpenRequest(
    @SerialName("SrcOfficeId")
    val srcOfficeId: String
)
