package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Attachment-created event details; every field is required, so decoding fails when any is absent,
 * including owner.
 */
@Serializable
public data class EventAttachmentCreatedDetailsResponse(
    public val expiresAt: String,
    public override val category: String,
    public val fileName: String,
    public val filePath: String,
    public val contentType: String,
    public override val ticketId: Long,
    public val fileSize: Long,
    public val owner: OwnerResponse,
) : EventDetailsResponse {
    public companion object
}
