package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Detail payload for a closed ticket; it carries only the category and ticket id.
 */
@Serializable
data class EventClosedDetailsResponse(
    val category: String,
    val ticketId: Long
) : SupportChatEventDetails
