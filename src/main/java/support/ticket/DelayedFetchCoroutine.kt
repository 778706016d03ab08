package support.ticket

import app.auth4.fetchTicketsPaged
import app.auth4.loadCategories as fetchCategories
import app.auth4.loadSavedCategories as readCategories

class DelayedFetchCoroutine(
    private val variant: Int,
    private val owner: SupportScreenViewModel,
) {
    /**
     * Variant 0 fetches the ticket, 1 fetches categories, and any other reads stored categories.
     */
    suspend fun run(): Any? {
        return when (variant) {
            0 -> owner.ticketRepository.fetchTicketsPaged(SupportScreenViewModel.INITIAL_INDEX)
            1 -> owner.notesRepository.fetchCategories()
            else -> owner.notesRepository.readCategories()
        }
    }
}
