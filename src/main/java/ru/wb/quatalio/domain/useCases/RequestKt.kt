/*
 * Runs suspend calls that return ServerResponse from a BaseViewModel, reporting progress through
 * an optional loading callback, handing data to onSuccess and sending failures to one shared error
 * handler. The two- and three-call variants run their calls one after another, each nesting the
 * next smaller variant inside its success branch so the earlier results are kept in closures until
 * the final onSuccess. On failure, handleError first checks connectivity, then authentication,
 * then a caller's onError, and otherwise shows the error as chosen by errorStrategy. Retries call
 * the same overload again with identical arguments, so a retried chain restarts from its first
 * call.
 */
package ru.wb.quatalio.domain.useCases

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.TimeMessage
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.screens.base.BaseViewModel

/**
 * Loading is switched on before the call and switched off only after onSuccess returns; on
 * failure, switching it off is passed to handleError as onStopLoading, which may skip it when a
 * retry takes over.
 */
suspend fun <R> BaseViewModel<*>.request(
    function: suspend () -> ServerResponse<R>,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onSuccess: suspend (data: R) -> Unit,
    onError: (suspend (message: String, code: Int?) -> Unit)? = null,
    errorStrategy: ErrorStrategy = ErrorStrategy.SnackBar,
    onErrorAuthentication: (suspend () -> Unit)? = null,
) {
    onLoading?.invoke(true)
    val response = function.invoke()
    when (response) {
        is ServerResponse.Success -> {
            // onSuccess runs before loading is cleared, so any work it suspends on still happens
            // while loading is shown.
            onSuccess.invoke(response.data)
            onLoading?.invoke(false)
        }

        is ServerResponse.Error -> {
            // retryRequest captures every original argument and calls this same function, so a
            // retry calls onLoading(true) again and can recurse as long as failures repeat.
            handleError(
                errorStrategy = errorStrategy,
                error = response,
                onErrorAuthentication = onErrorAuthentication,
                onError = onError,
                retryRequest = {
                    request(
                        function = function,
                        onLoading = onLoading,
                        onSuccess = onSuccess,
                        onError = onError,
                        errorStrategy = errorStrategy,
                        onErrorAuthentication = onErrorAuthentication,
                    )
                },
                onStopLoading = { onLoading?.invoke(false) },
            )
        }
    }
}

/**
 * Calls function first and runs request2 only if function succeeds; its result is held in response
 * until request2 returns.
 */
suspend fun <R1, R2 : Any> BaseViewModel<*>.request(
    function: suspend () -> ServerResponse<R1>,
    request2: suspend () -> ServerResponse<R2>,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onSuccess: suspend (firstData: R1, secondData: R2) -> Unit,
    onError: (suspend (message: String, code: Int?) -> Unit)? = null,
    errorStrategy: ErrorStrategy = ErrorStrategy.SnackBar,
    onErrorAuthentication: (suspend () -> Unit)? = null,
) {
    onLoading?.invoke(true)
    // If this first call fails, request2 never runs, and the retry below starts over from function
    // rather than resuming.
    val response = function.invoke()
    when (response) {
        is ServerResponse.Success -> {
            // onLoading is passed down, so the inner call also switches loading off when it fails.
            // On success this wrapper turns it off once both results are in.
            request<R2>(
                request2,
                onLoading = onLoading,
                onSuccess = { data ->
                    onSuccess.invoke(response.data, data)
                    onLoading?.invoke(false)
                },
                onError = onError,
                errorStrategy = errorStrategy,
                onErrorAuthentication = onErrorAuthentication,
            )
        }

        is ServerResponse.Error -> {
            handleError(
                errorStrategy = errorStrategy,
                error = response,
                onErrorAuthentication = onErrorAuthentication,
                onError = onError,
                retryRequest = {
                    request(
                        function = function,
                        request2 = request2,
                        onLoading = onLoading,
                        onSuccess = onSuccess,
                        onError = onError,
                        errorStrategy = errorStrategy,
                        onErrorAuthentication = onErrorAuthentication,
                    )
                },
                onStopLoading = { onLoading?.invoke(false) },
            )
        }
    }
}

/**
 * Delegates the second and third calls to the two-call variant once the first call succeeds, so
 * the three calls run in order and any failure stops the chain.
 */
suspend fun <R1, R2, R3 : Any> BaseViewModel<*>.request(
    function: suspend () -> ServerResponse<R1>,
    request2: suspend () -> ServerResponse<R2>,
    request3: suspend () -> ServerResponse<R3>,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onSuccess: suspend (firstData: R1, secondData: R2, thirdData: R3) -> Unit,
    onError: (suspend (message: String, code: Int?) -> Unit)? = null,
    errorStrategy: ErrorStrategy = ErrorStrategy.SnackBar,
    onErrorAuthentication: (suspend () -> Unit)? = null,
) {
    onLoading?.invoke(true)
    val response = function.invoke()
    when (response) {
        is ServerResponse.Success -> {
            // response.data from the first call is captured in the onSuccess closure and passed as
            // firstData when both later results arrive.
            request<R2, R3>(
                request2,
                request3,
                onLoading = onLoading,
                onSuccess = { data2, data3 ->
                    onSuccess.invoke(response.data, data2, data3)
                    onLoading?.invoke(false)
                },
                onError = if (onError == null) null else { message, code ->
                    onLoading?.invoke(false)
                    // This wrapper is only built when the caller supplied onError, so a null still
                    // reaches the nested handlers as null and their strategy display path stays in
                    // use.
                    onError.invoke(message, code)
                },
                errorStrategy = errorStrategy,
                onErrorAuthentication = onErrorAuthentication,
            )
        }

        is ServerResponse.Error -> {
            handleError(
                errorStrategy = errorStrategy,
                error = response,
                onErrorAuthentication = onErrorAuthentication,
                onError = onError,
                retryRequest = {
                    request(
                        function = function,
                        request2 = request2,
                        request3 = request3,
                        onLoading = onLoading,
                        onSuccess = onSuccess,
                        onError = onError,
                        errorStrategy = errorStrategy,
                        onErrorAuthentication = onErrorAuthentication,
                    )
                },
                onStopLoading = { onLoading?.invoke(false) },
            )
        }
    }
}

/**
 * The order of branches matters: connectivity is checked first, so even an Authentication error
 * received while offline leads to waiting and a retry. The connectivity and authentication
 * branches return early and never call onStopLoading.
 */
private suspend fun <R> BaseViewModel<*>.handleError(
    errorStrategy: ErrorStrategy,
    error: ServerResponse.Error<R>,
    onErrorAuthentication: (suspend () -> Unit)?,
    onError: (suspend (message: String, code: Int?) -> Unit)?,
    retryRequest: suspend () -> Unit,
    onStopLoading: suspend () -> Unit,
) {
    when {
        // Retry and authentication paths leave the loading state to the retried request
        !services.connectivity.isConnected -> {
            // After waitInternet returns, the whole request is run again; a failure during the
            // retry comes back through this same function.
            waitInternet()
            retryRequest.invoke()
            return
        }

        error is ServerResponse.Error.Authentication -> {
            // invoke returns Unit, which is never null, so tryRefreshToken runs only when no
            // onErrorAuthentication was given, and it receives retryRequest.
            onErrorAuthentication?.invoke()
                ?: tryRefreshToken(retryRequest)
            return
        }

        onError != null -> {
            // Title and message are joined with a newline; code is passed unchanged and may be
            // null.
            onError(
                "${error.title}\n${error.message}",
                error.code,
            )
        }

        else -> handleErrorByStrategy(errorStrategy = errorStrategy, error = error, retryRequest)
    }
    // Reached only after the onError or strategy branch, so loading is cleared once the error has
    // been reported.
    onStopLoading.invoke()
}

private suspend fun <R> BaseViewModel<*>.handleErrorByStrategy(
    errorStrategy: ErrorStrategy,
    error: ServerResponse.Error<R>,
    retryRequest: suspend () -> Unit,
) {
    // Toast gets title and message joined by a space, while SnackBar receives them as separate
    // arguments.
    when (errorStrategy) {
        is ErrorStrategy.Toast -> {
            showToast("${error.title} ${error.message}")
        }

        is ErrorStrategy.SnackBar -> {
            showSnackbar(
                message = error.message,
                title = error.title,
                time = TimeMessage.LONG,
            )
        }

        is ErrorStrategy.FullScreen -> {
            showErrorFullScreen(
                title = error.title,
                message = error.message,
                enabledDismiss = false,
                buttonText = string(WBStringButton.Replay()),
            ) {
                // The retry is launched in viewModelScope because retryRequest is a suspend
                // function and is started here from the button callback.
                viewModelScope.launch { retryRequest.invoke() }
            }
        }
    }
}
