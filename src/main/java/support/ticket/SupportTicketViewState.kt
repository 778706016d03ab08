/*
 * Immutable screen state: the built items, the filter they were built with, the rating requester
 * and the spinner flag.
 */
package support.ticket

import app.core.coroutines.ViewState
import app.model3.TaskAction
import app.support.ticket.TicketItemViewState

data class SupportTicketViewState(
    val isLoading: Boolean = true,
    val tickets: List<TicketItemViewState> = emptyList(),
    val ticketStatusFilter: TicketStatusFilter = TicketStatusFilter.ALL,
    val ratingRequesterType: TaskAction? = null
) : ViewState
