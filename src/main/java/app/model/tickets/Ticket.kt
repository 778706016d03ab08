package app.model.tickets

/**
 * A ticket of a ticket list (RouteContent kind 12): its id, its title, whether a reply may be
 * written and whether it is closed. Guess: no file holds it; the list reads id, canReply and
 * isClosed, the row shows the title.
 */
data class Ticket(val id: Long, val title: String, val canReply: Boolean, val isClosed: Boolean)
