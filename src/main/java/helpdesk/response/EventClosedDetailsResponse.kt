/*
 * Details for a closed ticket event: its category and numeric id, both required.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventClosedDetailsResponse(
    val category: String,
    @SerialName("ticket_id") val ticketId: Long
) : SupportChatEventDetails
