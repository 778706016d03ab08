/*
 * Details for a ticket set to done, with a required difficulty flag and tag list; an empty tags
 * array gives an empty list.
 */
package helpdesk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSetDoneDetailsResponse(
    val category: String,
    @SerialName("ticket_id") val ticketId: Long,
    @SerialName("is_difficult") val isDifficult: Boolean,
    val tags: List<String>
) : SupportChatEventDetails
