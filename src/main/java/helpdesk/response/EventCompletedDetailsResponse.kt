/*
 * Details for a completion event, keeping autocompleted as a Boolean and ticket_status as an
 * unparsed string; every key is required.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCompletedDetailsResponse(
    val category: String,
    @SerialName("ticket_id") val ticketId: Long,
    val autocompleted: Boolean,
    @SerialName("ticket_status") val ticketStatus: String,
) : SupportChatEventDetails
