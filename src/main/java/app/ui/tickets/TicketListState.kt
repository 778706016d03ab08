package app.ui.tickets

import app.model.tickets.Ticket

/** The ticket list's state as its rows read it (RouteContent kind 12): the selected ticket. Guess. */
data class TicketListState(val selected: Ticket?)
