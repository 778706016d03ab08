/*
 * Serializable SupportChatDetails variant carrying a comment id, its message text, the ticket id
 * and category.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventCommentEditedDetails(
    val category: String,
    val commentId: String,
    val message: String,
    val ticketId: Long
) : SupportChatDetails
