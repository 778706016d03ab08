/*
 * Details for a set-pending event, holding just the category and a required Long ticket_id.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSetPendingDetailsResponse(
    val category: String,
    @SerialName("ticket_id") val ticketId: Long,
) : SupportChatEventDetails
