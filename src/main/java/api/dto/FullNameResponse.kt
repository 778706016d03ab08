package api.dto

import kotlinx.serialization.Serializable

/**
 * Any name part may be absent and decode to null, independent of the others.
 */
@Serializable
data class FullNameResponse(
    val lastName: String? = null,
    val name: String? = null,
    val middleName: String? = null
)
