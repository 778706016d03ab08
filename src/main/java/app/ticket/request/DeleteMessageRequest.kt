/*
 * Identifies a comment by its string ID together with the numeric ID of its ticket.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteMessageRequest(
    @SerialName("comment_id") val commentID: String,
    @SerialName("ticket_id") val ticketID: Long
)
