package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Detail payload for a done event; the isDifficult flag and the tags list are both required.
 */
@Serializable
data class EventSetDoneDetailsResponse(
    val category: String,
    val ticketId: Long,
    val isDifficult: Boolean,
    val tags: List<String>
) : SupportChatEventDetails
