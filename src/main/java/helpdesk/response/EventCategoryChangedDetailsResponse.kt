package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Serializable detail payload for a ticket category change; every field is required when decoding.
 */
@Serializable
data class EventCategoryChangedDetailsResponse(
    val category: String,
    val subcategory: String,
    val ticketId: Long,
    val ticketStatus: String
) : SupportChatEventDetails
