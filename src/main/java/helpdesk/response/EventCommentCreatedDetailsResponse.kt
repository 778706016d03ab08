package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Detail payload for a new comment; the author object must be present with its umId.
 */
@Serializable
data class EventCommentCreatedDetailsResponse(
    val category: String,
    val message: String,
    val commentId: String,
    val ticketId: Long,
    val author: AuthorChatResponse
) : SupportChatEventDetails
