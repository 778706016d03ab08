package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding tolerates their absence.
 */
@Serializable
data class PupFinishedResponse(
    val success: Boolean? = null,
    val shipmentId: Long? = null,
)
