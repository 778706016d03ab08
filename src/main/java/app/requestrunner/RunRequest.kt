package app.requestrunner

import app.cargo2.ResponseParser
import app.errors.LoadError
import app.request3.RequestType

/**
 * Runs [request] under [type] through the view models' request runner ([ResponseParser.execute]):
 * [onSuccess] with its data, or [onError] with the failure as a [LoadError]: its kind (Failure,
 * Connection, ...) and its status. Guess.
 */
suspend fun runRequest(type: RequestType, request: suspend () -> Any?, onSuccess: suspend (Any?) -> Unit, onError: suspend (LoadError) -> Unit) =
    ResponseParser.execute(type, request, { error -> onError(LoadError(error.javaClass.simpleName, error.getPosition() ?: 0)) }, onSuccess)
