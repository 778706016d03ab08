/*
 * Carries replacement text for a comment, addressed by a string comment ID and a numeric ticket
 * ID.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditMessageRequest(
    val message: String,
    @SerialName("comment_id") val commentID: String,
    @SerialName("ticket_id") val ticketID: Long
)
