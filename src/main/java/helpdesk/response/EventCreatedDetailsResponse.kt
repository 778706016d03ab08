/*
 * Details for a creation event, carrying category, subcategory, message, a Long ticket_id and a
 * nested AuthorChatResponse, none with defaults.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCreatedDetailsResponse(
    val category: String,
    val subcategory: String,
    val message: String,
    @SerialName("ticket_id") val ticketId: Long,
    val author: AuthorChatResponse,
) : SupportChatEventDetails
