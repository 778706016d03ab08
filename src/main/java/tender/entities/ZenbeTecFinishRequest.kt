package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * prileRiaId has no default, so callers must pass it explicitly, even as null.
 */
@Serializable
data class ZenbeTecFinishRequest(
    @SerialName("office_id") val officeId: Long,
    @SerialName("prileria_id") val prileRiaId: Long?
)
