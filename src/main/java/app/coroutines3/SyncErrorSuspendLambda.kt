/*
 * Marks the window's cache entry SYNC_ERROR, then passes the same item on to onSuccess. The state
 * write completes before the callback runs.
 */
package app.coroutines3

import app.courier.data.DownloadRepository
import app.driver.model.SyncState
import app.model3.ExternalLinkItem

class SyncErrorSuspendLambda(
    private val repository: DownloadRepository,
    private val windowStart: Long,
    private val windowEnd: Long,
    private val cacheKey: String,
    private val onSuccess: suspend (ExternalLinkItem) -> Unit
) : suspend (ExternalLinkItem) -> Unit {
    override suspend fun invoke(item: ExternalLinkItem) {
        repository.updateState(windowStart, windowEnd, cacheKey, SyncState.SYNC_ERROR)
        onSuccess(item)
    }
}
