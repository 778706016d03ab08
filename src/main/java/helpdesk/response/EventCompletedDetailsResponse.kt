package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * All four fields are required; autocompleted has no default value.
 */
@Serializable
data class EventCompletedDetailsResponse(
    val category: String,
    val ticketId: Long,
    val autocompleted: Boolean,
    val ticketStatus: String,
) : SupportChatEventDetails
