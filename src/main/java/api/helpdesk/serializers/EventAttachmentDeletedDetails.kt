/*
 * Attachment-deleted event details, naming the file by path within a ticket.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventAttachmentDeletedDetails(
    val filePath: String,
    val category: String,
    val ticketId: Long
) : SupportChatDetails
