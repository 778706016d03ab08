package app.support.tickets

import support.TicketRepository

/** The support tickets over the help-desk's ticket repository, made once (app.di3.FactoryDispatcher kind 0). */
class TicketAdapter(
    val repository: TicketRepository,
)
