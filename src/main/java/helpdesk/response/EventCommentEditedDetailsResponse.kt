package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Carries the edited message text; every field is required for decoding.
 */
@Serializable
data class EventCommentEditedDetailsResponse(
    val category: String,
    val commentId: String,
    val message: String,
    val ticketId: Long,
) : SupportChatEventDetails
