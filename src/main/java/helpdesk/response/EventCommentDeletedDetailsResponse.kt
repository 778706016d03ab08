/*
 * Details for a comment-deleted event: comment_id decodes as a String while ticket_id decodes as a
 * Long, and all keys are required.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCommentDeletedDetailsResponse(
    val category: String,
    @SerialName("comment_id") val commentId: String,
    @SerialName("ticket_id") val ticketId: Long,
) : SupportChatEventDetails
