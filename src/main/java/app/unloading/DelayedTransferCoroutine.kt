package app.unloading

import app.support.orMinusOne

/** Loads documents for the id taken from the current user; [kind] selects the loader call. */
internal class DelayedTransferCoroutine(private val s: ValbeBexService, private val kind: Int) {
    suspend fun run(): Any? {
        return when (kind) {
            // A missing user state or office id becomes -1 through orMinusOne, so the loader is
            // always called with a non-null id.
            0 -> { val loader = s.documentLoader; val id = s.userRepository.fetchState()?.officeId.orMinusOne(); loader.loadDocuments(id) }
            else -> { val loader = s.documentLoader; val id = s.userRepository.fetchState()?.officeId.orMinusOne(); loader.loadDocumentStatuses(id) }
        }
    }
}
