package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Detail payload for a reopen event; employee defaults to null when absent.
 */
@Serializable
data class EventReopenedDetailsResponse(
    val category: String,
    val ticketId: Long,
    val employee: String? = null
) : SupportChatEventDetails
