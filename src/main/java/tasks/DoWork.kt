package tasks

import app.model3.ApiResult
import app.request.executeRequest

/**
 * Runs [block] as a request (app.request.executeRequest: an error shows the server-error sheet),
 * with [onStart] before it and [onFinish] after it, whatever its result.
 */
suspend fun doWork(block: suspend () -> Any?, onStart: suspend () -> Unit, onFinish: suspend () -> Unit): ApiResult =
    executeRequest(request = block, onStart = onStart, onFinally = onFinish)
