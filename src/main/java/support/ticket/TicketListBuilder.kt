/*
 * Turns raw help-desk tickets into screen state: it filters them by status, sorts them by id and
 * maps each one to an item view with its preview, rating flag, notification count and a value read
 * from the gateway's session.
 */
package support.ticket

import api.helpdesk.serializers.SupportTicketItem
import api.helpdesk.serializers.TicketStatus
import app.chat.LookupStringResource
import app.model3.TaskAction
import app.support.ticket.TicketItemViewState
import notifications.NotificationCounter

/**
 * Built fresh for each rebuild and called once with the state to extend.
 */
class TicketListBuilder(
    private val tickets: List<SupportTicketItem>,
    private val statusFilter: TicketStatusFilter,
    private val ratingRequesterType: TaskAction?,
    private val initialNotes: Map<Long, String>?,
    private val viewModel: SupportScreenViewModel,
    private val details: NotificationCounter?
) {
    suspend operator fun invoke(state: SupportTicketViewState): SupportTicketViewState {
        // ALL keeps every ticket. Otherwise each status maps to the filter entry of the same name,
        // so a DONE ticket stays only under the DONE filter.
        val filteredTickets = tickets.filter { ticket ->
            if (statusFilter == TicketStatusFilter.ALL) return@filter true

            val status = when (ticket.status) {
                TicketStatus.UNKNOWN -> TicketStatusFilter.UNKNOWN
                TicketStatus.OPEN -> TicketStatusFilter.OPEN
                TicketStatus.ASSIGNED -> TicketStatusFilter.ASSIGNED
                TicketStatus.PENDING -> TicketStatusFilter.PENDING
                TicketStatus.DONE -> TicketStatusFilter.DONE
                TicketStatus.CLOSED -> TicketStatusFilter.CLOSED
                TicketStatus.COMPLETED -> TicketStatusFilter.COMPLETED
            }

            status == statusFilter
        }

        // Sorted ascending by id whatever the server order, so ids 9, 4, 7 show as 4, 7, 9.
        val items = filteredTickets.sortedBy { it.id }.map { ticket ->
            val serverDraft = initialNotes?.get(ticket.id)

            // A stored note replaces the first message in the preview
            val preview = serverDraft?.let { it.substringBefore('\n') } ?: ticket.firstMessage

            val isRatingAvailable = !ticket.isRated &&
                    (ticket.status == TicketStatus.DONE || ticket.status == TicketStatus.COMPLETED)

            val updatedTicket = ticket.copy(firstMessage = preview)
            // The session value for each ticket is cast to a nullable String and passed as the
            // item's ticketCategory.
            val date = viewModel.supportGateway.readSession(LookupStringResource(0, ticket)) as String?

            val notifications = details?.count ?: 0

            TicketItemViewState(
                isNeedRate = isRatingAvailable,
                notificationCount = notifications,
                supportTicketItem = updatedTicket,
                ticketCategory = date,
                id = updatedTicket.id.toString()
            )
        }

        // isLoading is copied unchanged from the given state, so each caller sets or keeps the
        // spinner itself.
        return state.copy(
            tickets = items,
            ticketStatusFilter = statusFilter,
            ratingRequesterType = ratingRequesterType
        )
    }
}
