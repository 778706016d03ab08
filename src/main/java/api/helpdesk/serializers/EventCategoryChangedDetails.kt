/*
 * Category-change event details with the category pair, ticket ID and status string.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventCategoryChangedDetails(
    val category: String,
    val subcategory: String,
    val ticketId: Long,
    val ticketStatus: String
) : SupportChatDetails
