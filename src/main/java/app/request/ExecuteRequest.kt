package app.request

import app.cargo2.ResponseParser
import app.common.state.RequestKey
import app.model3.ApiResult
import app.model3.ErrorInfo
import app.model3.SuccessResult
import app.ui.common2.UiHelper

/**
 * The request helper the view models and use cases share. It runs [request] as
 * [ResponseParser.execute] does: the load state of [requestType] (when one is given) is loading
 * while it runs, then success or the error; a thrown exception counts as a failed request.
 * onSuccess gets the success value, onError the error; unless [isSilent], the error is also shown
 * as the server-error sheet. onStart runs before the request, onFinally after it whatever its
 * result. Returns the result: a [SuccessResult] or the [ErrorInfo]. A typed onSuccess picks the
 * generic form, which casts the value.
 */
suspend fun executeRequest(
    requestType: RequestKey? = null,
    request: suspend () -> Any?,
    onError: suspend (ErrorInfo) -> Unit = {},
    onSuccess: suspend (Any?) -> Unit = {},
    isSilent: Boolean = false,
    onStart: suspend () -> Unit = {},
    onFinally: suspend () -> Unit = {},
): ApiResult {
    onStart()
    var result: ApiResult = SuccessResult(Unit)
    try {
        ResponseParser.execute(requestType, request, onError = { error ->
            result = error
            if (!isSilent) {
                UiHelper.postNotification(error.getTitle() ?: "", error.url, error.getPosition(), error.getStatus() ?: "")
            }
            onError(error)
        }, onSuccess = { value ->
            result = SuccessResult(value)
            onSuccess(value)
        })
    } finally {
        onFinally()
    }
    return result
}

@Suppress("UNCHECKED_CAST")
@JvmName("executeRequestTyped")
suspend fun <T> executeRequest(
    requestType: RequestKey? = null,
    request: suspend () -> Any?,
    onError: suspend (ErrorInfo) -> Unit = {},
    onSuccess: suspend (T) -> Unit = {},
    isSilent: Boolean = false,
    onStart: suspend () -> Unit = {},
    onFinally: suspend () -> Unit = {},
    vararg typed: Unit,
): ApiResult = executeRequest(requestType, request, onError, { value: Any? -> onSuccess(value as T) }, isSilent, onStart, onFinally)
