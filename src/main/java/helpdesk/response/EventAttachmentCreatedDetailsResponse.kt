/*
 * Carries the details of an attachment-created event, with SerialName mapping snake_case JSON keys
 * onto camelCase properties.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * category and ticketId fulfil the EventDetailsResponse contract; owner nests an OwnerResponse,
 * and expiresAt stays an unparsed string.
 */
@Serializable
public data class EventAttachmentCreatedDetailsResponse(
    @SerialName("expires_at") public val expiresAt: String,
    public override val category: String,
    @SerialName("file_name") public val fileName: String,
    @SerialName("file_path") public val filePath: String,
    @SerialName("content_type") public val contentType: String,
    @SerialName("ticket_id") public override val ticketId: Long,
    @SerialName("file_size") public val fileSize: Long,
    public val owner: OwnerResponse,
) : EventDetailsResponse {
    public companion object
}
