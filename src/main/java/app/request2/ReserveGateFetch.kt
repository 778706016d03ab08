/*
 * Sends a reserve-gate HTTP request through the client and turns its outcome into an
 * ApiResult<String> holding the gate. The public extension fixes the request settings and runs the
 * private executor. On AuthFailure it gets a TokenRefresher from Koin and repeats the same call
 * after a successful refresh. The executor updates the client's connection state on every outcome.
 */
package app.request2

import app.auth.TokenRefresher
import app.endpoint.ApiEndpoint
import session.LogoutHandler
import app.network.ApiCallHandler
import app.network.ApiClient
import app.model3.ApiResult
import app.result.ApiSuccess
import app.result.AuthFailure
import app.util.isNetworkError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import tender.entities.ReserveGateResponse

/**
 * Reserves a gate. When the call fails with an authorization error the token is
 * refreshed and the request is sent once more; if the refresh fails the session is closed.
 */
suspend fun TenderRepository.reserveGateFetch(): ApiResult<String> =
    coroutineScope {
        val handler = ApiCallHandler
        val api = apiClient()
        val endpoint = TenderEndpoints.RESERVE_GATE
        val host = apiClient().host()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json
        val retryOnAuthFailure = true
        val logoutOnRefreshFailure = true

        val result = api.executeReserveGateRequest(handler, endpoint, host, protocol, contentType)
        // Success and any non-auth error are returned unchanged; because the flag is true, only
        // AuthFailure reaches the refresh.
        if (result !is AuthFailure || !retryOnAuthFailure) {
            return@coroutineScope result
        }

        val tokenRefresher = api.getKoin().get<TokenRefresher>()
        if (!tokenRefresher.refresh()) {
            if (logoutOnRefreshFailure) {
                api.getKoin().get<LogoutHandler>().logout()
            }
            // After a failed refresh the first AuthFailure is still returned to the caller.
            return@coroutineScope result
        }

        // This second result is returned whatever it is, so at most two requests are sent.
        api.executeReserveGateRequest(handler, endpoint, host, protocol, contentType)
    }

private suspend fun ApiClient.executeReserveGateRequest(
    handler: ApiCallHandler,
    endpoint: ApiEndpoint,
    host: String,
    protocol: URLProtocol,
    contentType: ContentType
): ApiResult<String> {
    return try {
        val builder = HttpRequestBuilder().apply {
            method = endpoint.method
            url {
                this.protocol = protocol
                this.host = host
                path(endpoint.path)
            }
            headers {
                for ((name, value) in headers()) {
                    append(name, value)
                }
            }
            contentType(contentType)
            // The extra-attributes key is set only when the map is neither null nor empty.
            attributes.put(ApiCallHandler.ATTRIBUTE_KEY, endpoint.attribute)
            val extraAttributes = endpoint.extraAttributes
            if (!extraAttributes.isNullOrEmpty()) {
                attributes.put(ApiCallHandler.EXTRA_ATTRIBUTES_KEY, extraAttributes)
            }
        }
        val response = HttpStatement(builder, httpClient).execute()
        // Any received response marks the client connected, before its status is checked.
        connectionState.setConnected(true)
        when (response.status.value) {
            // A 204 response has no body to decode, so it yields an empty gate string.
            200 -> ApiSuccess(response.body<ReserveGateResponse>().gate)
            204 -> ApiSuccess("")
            else -> throw Exception(response.status.description)
        }
    } catch (e: CancellationException) {
        // Rethrown first so the generic catch below never swallows coroutine cancellation.
        throw e
    } catch (e: Exception) {
        // Only a network error marks the client offline, because a thrown status such as 404 still
        // means the server was reached.
        if (isNetworkError(e)) {
            connectionState.setConnected(false)
        } else {
            connectionState.setConnected(true)
        }
        // Every failure other than cancellation, including unexpected status codes thrown above,
        // is turned into an ApiResult here instead of escaping to the caller.
        handler.handleError(e, protocol, endpoint.path, null)
    }
}
