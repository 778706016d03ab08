/*
 * Sends one JSON request carrying cache directives to an endpoint looked up by request id, and
 * turns the HTTP outcome into an ApiResult. invoke builds the inputs once and calls execute. If
 * execute flagged a 401 through the shared unauthorized field, invoke asks the TokenRefresher to
 * refresh and repeats execute once with the same inputs. If the refresh fails, it notifies the
 * SessionExpiredHandler and returns the first error.
 */
package app.fetch

import app.api.ApiCalls
import app.api.ApiSession
import app.auth.TokenRefresher
import app.endpoints.Endpoint
import app.errors.responseError
import app.http.requestDescription
import app.http.responseDetails
import app.mapping2.TransportRequestCarInfoRequest
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.network.isConnectivityError
import app.parsing.parseErrorCode
import app.parsing.parseErrorMessage
import app.session.SessionExpiredHandler
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope

class CacheFetchCoroutine(
    private val requestId: Long,
    private val config: FetchConfig,
    private val timestamp: Long,
    private val maxStale: Long?,
    private val onlyIfCached: Boolean,
    private val maxAge: Long?,
    private val noCache: Boolean
) : suspend (CoroutineScope) -> ApiResult {
    /**
     * Set only by execute on a 401 and read by invoke after the first attempt; execute never
     * clears it, so invoke resets it before each run.
     */
    private var unauthorized = false

    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        val endpoint = CacheLookup.endpointFor(requestId.toString())
        val user = config.session()
        val body = TransportRequestCarInfoRequest(timestamp, maxStale, onlyIfCached, maxAge, noCache)
        // Assigned to the URL host in execute, not parsed as a full URL.
        val baseUrl = config.session().getEnvironment()
        // Holds the URL scheme passed to execute; the HTTP verb comes from endpoint.method.
        val method = URLProtocol.HTTPS
        val headers = ContentType.Application.Json

        unauthorized = false
        val result = execute(user, endpoint, body, baseUrl, method, headers)
        // Any non-error result is returned as is; only an unauthorized ErrorResult goes on to the
        // credential refresh below.
        if (result !is ErrorResult || !unauthorized) {
            return result
        }

        // Unauthorized: refresh the credentials once and repeat the request
        val refresher = user.getKoin().get<TokenRefresher>()
        if (refresher.refresh()) {
            // Whatever the retry returns is final; a second 401 does not trigger another refresh.
            return execute(user, endpoint, body, baseUrl, method, headers)
        }
        val expiredHandler = user.getKoin().get<SessionExpiredHandler>()
        expiredHandler.onSessionExpired()
        // The original 401 ErrorResult is returned after the session-expired callback.
        return result
    }

    private suspend fun execute(
        user: ApiSession,
        endpoint: Endpoint,
        body: TransportRequestCarInfoRequest,
        baseUrl: String,
        method: URLProtocol,
        headers: ContentType
    ): ApiResult {
        return try {
            val client = user.getHttpClient()
            val request = HttpRequestBuilder()
            request.method = endpoint.method
            request.url.protocol = method
            request.url.host = baseUrl
            request.url.path(endpoint.path)

            for ((name, value) in user.getCommonHeaders()) {
                request.headers.append(name, value)
            }

            request.contentType(headers)
            request.setBody(body)
            request.attributes.put(ApiCalls.optionsKey(), endpoint.options)
            if (!endpoint.extras.isNullOrEmpty()) {
                request.attributes.put(ApiCalls.extrasKey(), endpoint.extras)
            }
            val response = HttpStatement(request, client).execute()
            // Any received response counts as reachable, including error statuses.
            user.getClock().markReachable(true)

            val status = response.status.value
            if (status in 200..299) {
                // Reads the body as Unit; success carries no payload.
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (status == 401) {
                unauthorized = true
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // A null parsed message becomes an empty string, and the raw body text is kept as
                // the last argument.
                ErrorResult(4, requestDescription(response), message ?: "", parseErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                val description = requestDescription(response)
                responseError(response.status.value, description, message ?: "", responseDetails(response), text)
            }
        } catch (e: Exception) {
            // Only connectivity failures mark the clock unreachable; any other exception still
            // counts as reachable before handleFailure builds the result.
            if (isConnectivityError(e)) {
                user.getClock().markReachable(false)
            } else {
                user.getClock().markReachable(true)
            }
            ApiCalls.handleFailure(e, method, endpoint.name, null)
        }
    }
}
