package tender.entities

import kotlinx.serialization.Serializable

/**
 * prileRiaId has no default, so callers must pass it explicitly, even as null.
 */
@Serializable
data class ZenbeTecFinishRequest(
    val officeId: Long,
    val prileRiaId: Long?
)
