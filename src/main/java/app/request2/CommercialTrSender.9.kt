/*
 * Sends a POST that closes a waybill over HTTPS and turns the reply into an ApiResult, with label
 * 3 of the dispatcher running that close. closeWaybill builds one endpoint and one body from
 * timeoutMillis and passes them to sendRequest, retrying once after a token refresh on AuthError.
 * sendRequest copies the client's headers, tags the request for ApiErrorHandler and updates the
 * client's networkStatus on every outcome.
 */
package app.request2

import app.api.ApiClient
import app.api.ApiErrorHandler
import app.auth.TokenRefresher
import app.dto.CloseWaybillRequest
import app.endpoint.Endpoint
import app.http.httpError
import app.network.isConnectionError
import app.response.requestPath
import app.response.responseHeaders
import app.model3.ApiResult
import app.result.AuthError
import app.result.Success
import app.session.SessionManager
import app.ui3.ComponentHost
import app.waybill.WaybillService
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import org.koin.core.component.get

/** Suspend blocks that share one host and one waybill id; [label] selects the block to run. */
class CommercialTrSender(
    private val label: Int,
    private val context: ComponentHost,
    private val timeoutMillis: Long
) {

    /**
     * Any label outside 0 to 7, negatives included, falls through to runBlock8.
     */
    suspend fun invokeSuspend(): Any? = when (label) {
        0 -> runBlock0()
        1 -> runBlock1()
        2 -> runBlock2()
        3 -> closeWaybill()
        4 -> runBlock4()
        5 -> runBlock5()
        6 -> runBlock6()
        7 -> runBlock7()
        else -> runBlock8()
    }

    /**
     * Closes the waybill. On an auth error the token is refreshed and the request is sent once more;
     * when the refresh fails the session is logged out and the first result is returned.
     */
    private suspend fun closeWaybill(): ApiResult<Unit> {
        // context must be a WaybillService here, or the cast throws before any request is built.
        val service = context as WaybillService
        val client = service.apiClient
        // timeoutMillis goes into the path as it stands, so 42 gives "waybills/v1/42/close", and
        // the same value fills the body.
        val endpoint = Endpoint(HttpMethod.Post, "waybills/v1/$timeoutMillis/close")
        val body = CloseWaybillRequest(timeoutMillis)
        val host = service.apiClient.host

        val result = sendRequest(client, endpoint, host, body)
        if (result !is AuthError) {
            return result
        }
        // Only one retry happens: a failed refresh logs out and returns the first AuthError, while
        // a successful one returns the second result whatever it is.
        if (!client.get<TokenRefresher>().refresh()) {
            client.get<SessionManager>().logout()
            return result
        }
        return sendRequest(client, endpoint, host, body)
    }

    private suspend fun sendRequest(
        client: ApiClient,
        endpoint: Endpoint,
        host: String,
        body: CloseWaybillRequest?
    ): ApiResult<Unit> {
        val protocol = URLProtocol.HTTPS
        return try {
            val response = client.httpClient.request {
                method = endpoint.method
                url.protocol = protocol
                url.host = host
                url.path(endpoint.path)
                client.headers.forEach { (key, value) -> headers.append(key, value) }
                contentType(ContentType.Application.Json)
                if (body != null) {
                    setBody(body)
                }
                // The tag is always attached, but extras only when non-null and non-empty.
                attributes.put(ApiErrorHandler.requestTagKey, endpoint.tag)
                val extras = endpoint.extras
                if (extras != null && extras.isNotEmpty()) {
                    attributes.put(ApiErrorHandler.extrasKey, extras)
                }
            }
            // Any received response, even an error status, marks the network as reachable.
            client.networkStatus.update(true)
            // Only 200 and 204 count as success, so 201 or any redirect becomes an httpError.
            if (response.status.value == 200 || response.status.value == 204) {
                Success(Unit)
            } else {
                // The body is read only on this failure path and is passed on with the path,
                // status and headers.
                val text = response.bodyAsText()
                httpError(requestPath(response), response.status.value, text, responseHeaders(response))
            }
        } catch (e: Exception) {
            // Connection errors mark the network down; any other exception marks it up before the
            // handler maps it to a result.
            if (isConnectionError(e)) {
                client.networkStatus.update(false)
            } else {
                client.networkStatus.update(true)
            }
            ApiErrorHandler.handle(e, protocol, endpoint.description, null)
        }
    }
}
