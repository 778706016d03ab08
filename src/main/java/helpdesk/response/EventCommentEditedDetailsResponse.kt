/*
 * Details for a comment-edited event, carrying the message text alongside the category, a String
 * comment_id and a Long ticket_id, all required.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCommentEditedDetailsResponse(
    val category: String,
    @SerialName("comment_id") val commentId: String,
    val message: String,
    @SerialName("ticket_id") val ticketId: Long,
) : SupportChatEventDetails
