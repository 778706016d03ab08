package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Detail payload for a read event; group and ticketId are both required.
 */
@Serializable
data class EventReadDetailsResponse(val group: String, val ticketId: Long) : SupportChatEventDetails
