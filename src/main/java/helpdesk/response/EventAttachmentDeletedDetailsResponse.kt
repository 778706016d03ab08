/*
 * Carries an attachment-deleted event, naming the removed file only by path, beside the category
 * and ticket id from EventDetailsResponse.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventAttachmentDeletedDetailsResponse(
    @SerialName("file_path") public val filePath: String,
    public override val category: String,
    @SerialName("ticket_id") public override val ticketId: Long,
) : EventDetailsResponse {
    public companion object
}
