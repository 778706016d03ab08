package app.network2

import app.model3.Failure
import kotlinx.coroutines.CancellationException

/** The request wrapper the view models call their loads through. */
object Closeables {

    /**
     * Runs [request] and hands its answer to [onSuccess], or its Failure to [onError]; an exception
     * the request throws (but a cancellation) is handed to [onError] as a Failure without a code.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiCall(request: suspend () -> Any?, onSuccess: suspend (T?) -> Unit, onError: suspend (Failure) -> Unit) {
        val answer = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure("", e.message ?: e.toString())
        }
        if (answer is Failure) onError(answer) else onSuccess(answer as T?)
    }
}
