/*
 * Runs one of two category loads from the view model's lazyClients on the IO dispatcher, picked by
 * kind, and returns the result untyped.
 */
package app.helpdesk

import app.auth4.loadCategories
import app.auth4.loadSavedCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadHelpDeskDataCoroutine(private val viewModel: CreateTicketViewModel, private val kind: Int) {
    suspend operator fun invoke(): Any? {
        val repository = viewModel.lazyClients
        // Kind 0 calls loadCategories; any other value, such as 1, calls loadSavedCategories.
        return when (kind) {
            0 -> withContext(Dispatchers.IO) { repository.loadCategories() }
            else -> withContext(Dispatchers.IO) { repository.loadSavedCategories() }
        }
    }
}
