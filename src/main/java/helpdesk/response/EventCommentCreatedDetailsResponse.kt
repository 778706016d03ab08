/*
 * Details for a new comment event, with the message text, a string comment id, the ticket id and a
 * nested AuthorChatResponse.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCommentCreatedDetailsResponse(
    val category: String,
    val message: String,
    @SerialName("comment_id") val commentId: String,
    @SerialName("ticket_id") val ticketId: Long,
    val author: AuthorChatResponse
) : SupportChatEventDetails
