/*
 * Ticket-created event details: category pair, message, ticket ID and AuthorChat author.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventCreatedDetails(
    val category: String,
    val subcategory: String,
    val message: String,
    val ticketId: Long,
    val author: AuthorChat
) : SupportChatDetails
