package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty object still deserializes.
 */
@Serializable
data class Fine (
    val id: Int? = null,
    val status: String? = null,
    val extId: String? = null,
    val debtStatusId: Int? = null
)
