/*
 * Picks one suspending repository load by variant and returns its result as Any?: 0 fetches the
 * first ticket page, 1 loads categories, any other loads saved ones.
 */
package support.ticket

import app.auth4.fetchTicketsPaged
import app.auth4.loadCategories
import app.auth4.loadSavedCategories

class DelayedFetchCoroutine(
    private val variant: Int,
    private val owner: SupportScreenViewModel,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> owner.ticketRepository.fetchTicketsPaged(SupportScreenViewModel.INITIAL_INDEX)
            1 -> owner.notesRepository.loadCategories()
            else -> owner.notesRepository.loadSavedCategories()
        }
    }
}
