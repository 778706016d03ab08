package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Both fields optional, so an empty JSON object decodes without error.
 */
@Serializable
data class CreateCodeResponse(
    val message: String? = null,
    val ticketID: Long? = null,
)
