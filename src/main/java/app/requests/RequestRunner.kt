package app.requests

import app.cargo2.ResponseParser

/**
 * Runs a request for a view model as ResponseParser.execute does (an error answer or a thrown
 * exception is the error), telling [onLoading] true before and false after; [onSuccess] gets the
 * value, [onError] the error with its title as the message. Written from its caller
 * (app/flow10/TabsLoadingViewModel: execute(request, onSuccess, onError, onLoading)); no file held it.
 */
object RequestRunner {
    suspend fun execute(
        request: suspend () -> Any?,
        onSuccess: suspend (Any?) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
        onLoading: suspend (Boolean) -> Unit = {},
    ) {
        onLoading(true)
        try {
            ResponseParser.execute(
                request = request,
                onError = { onError(IllegalStateException(it.getTitle())) },
                onSuccess = onSuccess,
            )
        } finally {
            onLoading(false)
        }
    }
}
