package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so any of them may be absent from the decoded object.
 */
@Serializable
data class SupportTicketAuthorResponse(
    val umId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val freelancerId: Int? = null,
)
