package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * One SupportChatEventDetails variant; all three fields must be present to decode.
 */
@Serializable
data class EventCommentDeletedDetailsResponse(
    val category: String,
    val commentId: String,
    val ticketId: Long,
) : SupportChatEventDetails
