/*
 * Sends a rating for the current ticket. Mode 0 submits it and any other mode updates it; both
 * pass the comment read from the view model's state at the moment of the call.
 */
package app.pagerefresh

import app.auth4.submitRating
import app.auth4.updateRating

class PageFetchAction(val rating: Int, val mode: Int, val owner: RateSupportViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val analytics = owner.analytics
        val ticketId = owner.supportTicket.supportTicketItem.id
        val comment = owner.state.value.comment
        return when (mode) {
            0 -> analytics.submitRating(ticketId, rating, comment)
            else -> analytics.updateRating(ticketId, rating, comment)
        }
    }
}
