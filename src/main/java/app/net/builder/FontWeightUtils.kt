package app.net.builder

import api.helpdesk.serializers.SupportTicketItem

object FontWeightUtils {
    /**
     * Whether the ticket changed since the user last read it (its ISO times compared), so its
     * stored note may be out of date and its events are fetched again.
     */
    @JvmStatic
    fun requiresEventFetch(ticket: SupportTicketItem): Boolean = ticket.updatedAt > ticket.readByUserAt
}
