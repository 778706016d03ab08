package tender.entities

import kotlinx.serialization.Serializable

/**
 * version defaults to null, so an empty object decodes.
 */
@Serializable
data class AcceptVersionResponse(
    val version: Int? = null,
)
