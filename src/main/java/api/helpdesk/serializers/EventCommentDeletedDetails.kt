/*
 * Serializable SupportChatDetails variant carrying a comment id with its ticket id and category.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventCommentDeletedDetails(
    val category: String,
    val commentId: String,
    val ticketId: Long,
) : SupportChatDetails
