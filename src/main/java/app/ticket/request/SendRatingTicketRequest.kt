/*
 * Rating submission for a ticket: an integer rating and comment text, with the ticket ID written
 * under ticket_id.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendRatingTicketRequest(
    @SerialName("ticket_id") val tickedID: Long,
    val rating: Int,
    val comment: String
)
