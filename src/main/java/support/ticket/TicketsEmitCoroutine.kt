/*
 * Handles ticket data by variant: variant 0 searches a list for the first pending item, and any
 * other variant stores a fetched ticket and then republishes its items.
 */
package support.ticket

import api.helpdesk.serializers.SupportTicket
import api.helpdesk.serializers.SupportTicketItem
import app.net.builder.BasketState
import app.ticketsync.CachedVectorC

class TicketsEmitCoroutine(
    private val variant: Int,
    private val owner: SupportScreenViewModel,
) {
    suspend fun run(p: Any?) {
        when (variant) {
            0 -> {
                val ticket = (p as List<SupportTicketItem>).firstOrNull { BasketState.isPending(it) }
                // An empty list, or one with no pending item, leaves nothing to process.
                if (ticket != null) {
                    CachedVectorC.processTicket(ticket, owner.ticketRepository, owner.notesRepository, owner.supportGateway)
                }
            }

            else -> {
                val ticket = p as SupportTicket
                owner.updateTicket(ticket)
                owner.tickets.emit(ticket.tickets)
            }
        }
    }
}
