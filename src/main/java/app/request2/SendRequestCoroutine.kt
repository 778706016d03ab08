/*
 * Sends a confirm request with optional coordinates and an enabled flag to the submit endpoint as
 * JSON over HTTPS, and maps the reply to a RequestResult. sendRequest gathers the request parts,
 * executeWithRetry runs execute once and, on an ErrorResult, refreshes the session and runs it one
 * more time, and execute performs the HTTP call. execute also updates the client's network state
 * on every outcome, so connectivity can be read from it after any attempt.
 */
package app.request2

import api.ApiClient
import api.ApiErrorHandler
import auth.LogoutHandler
import auth.TokenRefresher
import endpoints.Endpoint
import errors.ErrorResults
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.coroutineScope
import location.Location
import network.isNetworkError
import parsing.ErrorBodyParser
import requests.ConfirmRequest
import app.cart.model.Coordinates
import responses.ResponseInfo
import results.ErrorResult
import app.model3.RequestResult
import app.model3.SuccessResult

suspend fun RemoteRepository.sendRequest(location: Location?, enabled: Boolean): RequestResult = coroutineScope {
    val errorHandler = ApiErrorHandler
    val client = apiClient
    val endpoint = Endpoints.submit()
    // A null location sends null coordinates; otherwise only latitude and longitude are copied
    // into the body.
    val body = ConfirmRequest(
        location?.let { Coordinates(it.latitude, it.longitude) },
        enabled
    )
    val host = apiClient.host
    val protocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json

    executeWithRetry(errorHandler, client, endpoint, body, host, protocol, contentType)
}

private suspend inline fun executeWithRetry(
    errorHandler: ApiErrorHandler,
    client: ApiClient,
    endpoint: Endpoint,
    body: ConfirmRequest?,
    host: String,
    protocol: URLProtocol,
    contentType: ContentType,
    retryOnUnauthorized: Boolean = true,
    logoutOnFailure: Boolean = true,
): RequestResult {
    val result = execute(errorHandler, client, endpoint, body, host, protocol, contentType)
    // Any ErrorResult takes the refresh path, whatever its status; results of any other type
    // return at once, as they do when retrying is turned off.
    if (result !is ErrorResult || !retryOnUnauthorized) {
        return result
    }

    // Refresh the session once and repeat the request; log out when the refresh fails.
    val tokenRefresher = client.getKoin().get<TokenRefresher>()
    if (tokenRefresher.refresh()) {
        // The second result is returned as it is, with no further refresh or logout, so at most
        // two requests are sent.
        return execute(errorHandler, client, endpoint, body, host, protocol, contentType)
    }
    if (logoutOnFailure) {
        client.getKoin().get<LogoutHandler>().logout()
    }
    // After a failed refresh the first error is returned, even when logout has run.
    return result
}

private suspend inline fun execute(
    errorHandler: ApiErrorHandler,
    client: ApiClient,
    endpoint: Endpoint,
    body: ConfirmRequest?,
    host: String,
    protocol: URLProtocol,
    contentType: ContentType,
): RequestResult =
    try {
        val response = client.httpClient.request {
            method = endpoint.method
            url {
                this.protocol = protocol
                this.host = host
                encodedPath = endpoint.path
            }
            headers {
                for ((key, value) in client.defaultHeaders) {
                    append(key, value)
                }
            }
            contentType(contentType)
            if (body != null) {
                setBody(body)
            }
            headers.append(ApiErrorHandler.requestHeader, endpoint.headerValue)
            if (!endpoint.extraHeaderValues.isNullOrEmpty()) {
                headers.appendAll(ApiErrorHandler.extraHeader, endpoint.extraHeaderValues)
            }
        }
        // Any response, even one with an error status, shows the network was reached.
        client.networkState.setAvailable(true)
        val status = response.status.value
        when {
            status in 200..299 -> {
                // The body is read as Unit and discarded; only the status decides success.
                response.body<Unit>()
                SuccessResult(Unit)
            }
            status == 401 -> {
                val text = response.bodyAsText()
                val message = ErrorBodyParser.parseMessage(text)
                // A missing message becomes an empty string, and the raw body text is passed as
                // the last argument.
                ErrorResult(4, ResponseInfo.source(response), message ?: "", ErrorBodyParser.parseDetails(text), text)
            }
            else -> {
                val text = response.bodyAsText()
                val message = ErrorBodyParser.parseMessage(text)
                val source = ResponseInfo.source(response)
                ErrorResults.fromHttp(response.status.value, source, message ?: "", ResponseInfo.details(response), text)
            }
        }
    } catch (e: Exception) {
        // Only exceptions that isNetworkError recognises mark the network unavailable; any other
        // exception still counts as reachable.
        if (isNetworkError(e)) {
            client.networkState.setAvailable(false)
        } else {
            client.networkState.setAvailable(true)
        }
        errorHandler.handle(e, protocol, endpoint.name, null)
    }
