/*
 * Runs a ticket request for the current ticket: mode 0 waits on it and any other mode reopens it,
 * the case CommentSyncAction starts.
 */
package app.pagerefresh

import app.auth4.reopenTicket

class PageLoadAction(val owner: RateSupportViewModel, val mode: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val analytics = owner.analytics
        val ticketId = owner.supportTicket.ticket.id
        return when (mode) {
            0 -> analytics.waitFor(ticketId)
            else -> analytics.reopenTicket(ticketId)
        }
    }
}
