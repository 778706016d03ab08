/*
 * Runs a suspending block until its result passes the retry rules, marking the optional key
 * Loading before each attempt and Cached or Failed once it ends. With retryOnError set, a Failure
 * is retried after a one-second delay with no limit. Any other Error is retried until maxRetries +
 * 1 attempts have run, after which the callback matching the final result is called.
 */
package app.core.continuation

import kotlinx.coroutines.delay
import result.Error
import result.Failure
import result.OperationResult
import result.Success
import app.common.state.RequestKey
import state.State
import app.common.state.StateCache

class RetryCoroutine<T>(
    private val maxRetries: Int,
    private val listener: RequestKey?,
    private val block: suspend () -> OperationResult<T>,
    private val retryOnError: Boolean,
    private val onSuccess: (suspend (T) -> Unit)?,
    private val onFailure: (suspend (Error) -> Unit)?
) {
    suspend operator fun invoke(): OperationResult<T> {
        // Counts attempts, not retries: maxRetries = 2 gives 3, so Error, Error, Success stops at
        // the third with retriesLeft at 0.
        var retriesLeft = maxRetries + 1
        var result: OperationResult<T>

        do {
            listener?.let { StateCache.updateState(it) { State.Loading } }
            result = block()
            if (result is Failure && retryOnError) {
                // a retryable failure waits a second and does not use up an attempt
                delay(1000L)
            } else {
                retriesLeft--
            }
        } while ((result is Failure && retryOnError) || (retriesLeft > 0 && result is Error))
        // Each callback runs before its state update, so a throwing callback leaves the key at
        // Loading.
        when (result) {
            is Success -> {
                onSuccess?.invoke(result.data)
                listener?.let { StateCache.updateState(it) { State.Cached } }
            }
            is Error -> {
                onFailure?.invoke(result)
                listener?.let { StateCache.updateState(it) { State.Failed(result) } }
            }
        }
        return result
    }
}
