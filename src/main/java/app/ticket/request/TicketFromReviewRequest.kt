/*
 * Review body: an integer rating, message text and a nested TicketFromReviewMetaData object.
 */
package app.ticket.request

import kotlinx.serialization.Serializable

@Serializable
data class TicketFromReviewRequest(
    val rating: Int,
    val message: String,
    val metadata: TicketFromReviewMetaData
)
