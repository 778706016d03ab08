/*
 * Ticket-closed event details holding only the category and ticket ID.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class EventClosedDetails(
    val category: String,
    val ticketId: Long
) : SupportChatDetails
