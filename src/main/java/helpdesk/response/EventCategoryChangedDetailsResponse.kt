/*
 * Details for a category change event; every field is required, so decoding fails if any key is
 * absent.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCategoryChangedDetailsResponse(
    val category: String,
    val subcategory: String,
    @SerialName("ticket_id") val ticketId: Long,
    @SerialName("ticket_status") val ticketStatus: String
) : SupportChatEventDetails
