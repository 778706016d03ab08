package app.ticket.request

import kotlinx.serialization.Serializable

/**
 * Serialized body replacing a comment's text, addressed by comment and ticket.
 */
@Serializable
data class EditMessageRequest(
    val message: String,
    val commentID: String,
    val ticketID: Long
)
