package app.safecall

import kotlinx.coroutines.CancellationException

// No file held it (UnloadingScanViewModel calls it): runs [block]; its result goes to
// [onSuccess], a failure other than a cancellation to [onFailure].
suspend fun <T> runCatchingSuspend(
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onFailure: suspend (Throwable) -> Unit,
) {
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onFailure(e)
        return
    }
    onSuccess(result)
}
