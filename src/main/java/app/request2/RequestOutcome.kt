package app.request2

import app.model3.ApiResult
import app.model3.ErrorInfo
import app.model3.SuccessResult

/**
 * A request's answer whose success carries a [T]: [fold] gives the error to onError, or the
 * success value to onSuccess.
 */
class RequestOutcome<T>(val result: ApiResult) {
    @Suppress("UNCHECKED_CAST")
    inline fun <R> fold(onError: (ErrorInfo) -> R, onSuccess: (T) -> R): R =
        if (result is ErrorInfo) onError(result) else onSuccess((result as SuccessResult).value as T)
}
