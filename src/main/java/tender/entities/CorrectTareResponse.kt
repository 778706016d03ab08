package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tareId is read from the wire key id_tare; both fields may be absent.
 */
@Serializable
data class CorrectTareResponse(
    @SerialName("id_tare") val tareId: Long? = null,
    val dt: String? = null
)
