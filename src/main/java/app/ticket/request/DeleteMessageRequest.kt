package app.ticket.request

import kotlinx.serialization.Serializable

/**
 * Comment IDs are strings here, while ticket IDs are Long.
 */
@Serializable
data class DeleteMessageRequest(
    val commentID: String,
    val ticketID: Long
)
