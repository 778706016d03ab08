package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Deleted-attachment details identify the file only by filePath, with no name or size.
 */
@Serializable
public data class EventAttachmentDeletedDetailsResponse(
    public val filePath: String,
    public override val category: String,
    public override val ticketId: Long,
) : EventDetailsResponse {
    public companion object
}
