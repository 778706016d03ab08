package app.ui.tickets

import app.model.tickets.Ticket

/** What a ticket row's tap calls (RouteContent kind 12, through BoundAction kind 8). Guess. */
interface TicketListActions {
    fun onTicketClick(ticket: Ticket)
}
