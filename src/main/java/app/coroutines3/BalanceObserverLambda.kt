/*
 * Branches on the Boolean it receives. False runs only onEmpty. True first enqueues a sync for
 * windowStart..windowEnd and then runs onNonEmpty, so the callback starts after enqueueSync
 * returns.
 */
package app.coroutines3

import app.courier.data.DownloadRepository

class BalanceObserverLambda(
    private val repository: DownloadRepository,
    private val windowStart: Long,
    private val windowEnd: Long,
    private val onNonEmpty: suspend () -> Unit,
    private val onEmpty: suspend () -> Unit
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        if (!flag) {
            onEmpty()
        } else {
            repository.enqueueSync(windowStart, windowEnd, "")
            onNonEmpty()
        }
    }
}
