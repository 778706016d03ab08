package tender.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key still decodes.
 */
@Serializable
data class BoxesCountInfoResponse(
    val officeId: Long? = null,
    val boxCount: Int? = null,
)
