package support.ticket

import app.core.coroutines.UiAction

/** The tickets list's "new ticket" button. */
object CreateTicketClick : UiAction

/** Shows only the tickets of this status (ALL: every ticket). */
data class FilterSelected(val filter: TicketStatusFilter) : UiAction
