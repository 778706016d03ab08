package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Only umId is required; freelancerId is a Long here, unlike the Int in
 * SupportTicketAuthorResponse.
 */
@Serializable
data class AuthorChatResponse(
    val umId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val freelancerId: Long? = null,
)
