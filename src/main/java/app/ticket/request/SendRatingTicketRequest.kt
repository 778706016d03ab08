package app.ticket.request

import kotlinx.serialization.Serializable

/**
 * The tickedID spelling is the JSON key, so renaming changes it.
 */
@Serializable
data class SendRatingTicketRequest(
    val tickedID: Long,
    val rating: Int,
    val comment: String
)
