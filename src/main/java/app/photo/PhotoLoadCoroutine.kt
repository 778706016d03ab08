package app.photo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository call on the IO dispatcher and returns its result.
 */
internal suspend fun PhotoLoadCoroutine(_state : Int, ownerScope : ScToScDocumentsScreenModel, orderId : Long) = withContext(Dispatchers.IO) {
    // Two variants share this coroutine; each calls a different repository operation
    val pick = when (_state) {
        // State 0 fetches; any other value reloads.
        0 -> ownerScope.documentsRepository.fetch(orderId)
        else -> ownerScope.documentsRepository.reload(orderId)
    }
    pick
}
