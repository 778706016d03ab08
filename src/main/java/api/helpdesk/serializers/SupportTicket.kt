/*
 * One page of tickets, with its offset, count and total alongside the list.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SupportTicket(
    val tickets: List<SupportTicketItem>,
    val offset: Int,
    val count: Int,
    val total: Int
)
