/*
 * Body pairing comment text with the numeric ticket ID it belongs to.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketCommentRequest(val message: String, @SerialName("ticket_id") val ticketID: Long)
