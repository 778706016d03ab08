/*
 * Details for a read event, with a group string and the ticket id.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventReadDetailsResponse(val group: String, @SerialName("ticket_id") val ticketId: Long) : SupportChatEventDetails
