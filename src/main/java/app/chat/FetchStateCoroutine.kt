/*
 * Runs one ticket-repository fetch chosen by kind and returns the result untyped. Kinds 0 and 1
 * both load the events of the screen's ticket. Kind 0 switches to the IO dispatcher first, and
 * kind 1 stays on the caller's dispatcher. Any other kind loads tickets with page argument 0.
 */
package app.chat

import app.auth4.fetchTicketEvents
import app.auth4.fetchTicketsPaged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchStateCoroutine(
    private val kind: Int,
    private val label: SupportChatViewModel
) {
    companion object {
        const val LABEL_CHAT = 0
        const val LABEL_STATE = 1
        const val LABEL_TICKET = 2
    }
    suspend operator fun invoke(): Any? {
        return when (kind) {
            LABEL_CHAT -> {
                val repo     = label.ticketRepository
                val ticketId = label.screenArgs.ticketID
                withContext(Dispatchers.IO) { repo.fetchTicketEvents(ticketId) }
            }
            LABEL_STATE -> {
                val repo     = label.ticketRepository
                val ticketId = label.screenArgs.ticketID
                repo.fetchTicketEvents(ticketId)
            }
            else -> label.ticketRepository.fetchTicketsPaged(0)
        }
    }
}
