/*
 * Attachment-created event details, a SupportChatDetails variant: file metadata, owning ticket and
 * Owner, with expiresAt kept as text.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventAttachmentCreatedDetails(
    val expiresAt: String,
    val category: String,
    val fileName: String,
    val filePath: String,
    val contentType: String,
    val ticketId: Long,
    val fileSize: Long,
    val owner: Owner
) : SupportChatDetails
