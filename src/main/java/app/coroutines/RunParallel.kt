package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [block] in its own scope (what it launches runs side by side, and the call waits for all of
 * it), then [afterAll]. A failure of the block goes to [onException] (by default it is thrown on)
 * and afterAll is not run; a cancellation is passed on.
 */
suspend fun runParallel(
    block: suspend CoroutineScope.() -> Unit,
    onException: suspend (Throwable) -> Unit = { throw it },
    afterAll: suspend () -> Unit = {},
) {
    try {
        coroutineScope { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onException(e)
        return
    }
    afterAll()
}
