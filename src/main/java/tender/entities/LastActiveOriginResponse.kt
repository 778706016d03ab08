package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes.
 */
@Serializable
data class LastActiveOriginResponse(
    val originType: Int? = null,
    val originId: Long? = null,
)
