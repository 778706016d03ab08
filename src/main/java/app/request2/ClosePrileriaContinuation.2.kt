/*
 * Closes the item identified by id through an authenticated HTTPS POST and turns the outcome into
 * an ApiResult. invoke resolves the endpoint, host, protocol and method once, then passes the same
 * values to send for the first attempt and for any retry. send builds the request from the shared
 * environment, records network availability, and maps the status or exception to a result. Token
 * refresh and logout come from the environment's Koin container.
 */
package app.request2

import app.auth.TokenRefresher
import app.connectivity.isConnectionError
import app.errors.httpErrorResult
import app.httputil.requestPath
import app.httputil.responseDetails
import app.network.ApiEnvironment
import app.network.RequestErrors
import app.model3.ApiResult
import app.result.AuthErrorResult
import app.model3.SuccessResult
import app.session.SessionManager
import app.util.parseErrorCode
import app.util.parseErrorMessage
import app.prileria.PrileriaEndpoints
import app.prileria.PrileriaRepository
import app.waysheetdata.PrileriaItem
import app.endpoint.Endpoint
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments

/**
 * Sends the request for [id], maps HTTP and exception outcomes to results and,
 * on an unauthorized response, refreshes the token and retries once.
 */
class ClosePrileriaContinuation(
    private val id: Long,
    private val repository: PrileriaRepository,
) {

    suspend operator fun invoke(): ApiResult {
        val errors = RequestErrors
        val environment = repository.environment
        val endpoint = PrileriaEndpoints.close(id)
        val host = repository.environment.host
        val protocol = URLProtocol.HTTPS
        val method = HttpMethod.Post

        // Only an AuthErrorResult goes on to refresh; every other result, success or failure, is
        // returned from the first attempt.
        val result = send(errors, environment, endpoint, host, protocol, method)
        if (result !is AuthErrorResult) {
            return result
        }
        val refreshed = environment.getKoin().get<TokenRefresher>().refresh()
        if (!refreshed) {
            // A failed refresh logs the session out and returns the original auth error without
            // sending again.
            environment.getKoin().get<SessionManager>().logout()
            return result
        }
        // The retry's result is returned as is, even if it is another AuthErrorResult, so at most
        // two requests are sent.
        return send(errors, environment, endpoint, host, protocol, method)
    }

    private suspend fun send(
        errors: RequestErrors,
        environment: ApiEnvironment,
        endpoint: Endpoint,
        host: String,
        protocol: URLProtocol,
        method: HttpMethod,
    ): ApiResult = try {
        val client = environment.client
        // Protocol and host set after url(baseUrl) replace the base URL's values, so the request
        // always goes over HTTPS to the environment host, with the endpoint path appended.
        val response = client.request {
            url(endpoint.baseUrl())
            url.protocol = protocol
            url.host = host
            url.appendPathSegments(endpoint.path)
            headers {
                for ((key, value) in environment.headers) {
                    append(key, value)
                }
            }
            this.method = method
            // The label attribute is always attached; tags are added only when non-null and
            // non-empty.
            attributes.put(RequestErrors.labelKey(), endpoint.label())
            val tags = endpoint.tags()
            if (tags != null && !tags.isEmpty()) {
                attributes.put(RequestErrors.tagsKey(), endpoint.tags())
            }
        }
        // Any received response marks the network available, whatever its status.
        environment.networkState.setAvailable(true)
        val status = response.status.value
        // For example, a 2xx body whose first item has a non-null message gives
        // SuccessResult(false).
        if (status in 200..299) {
            val items = response.body<List<PrileriaItem>>()
            // Succeeds when nothing came back or the first item carries no message
            SuccessResult(items.isNullOrEmpty() || items.firstOrNull()?.message == null)
        } else if (status == 401) {
            val text = response.bodyAsText()
            val message = parseErrorMessage(text)
            AuthErrorResult(4, requestPath(response), message ?: "", parseErrorCode(text), text)
        } else {
            val text = response.bodyAsText()
            val message = parseErrorMessage(text)
            val path = requestPath(response)
            httpErrorResult(response.status.value, path, message ?: "", responseDetails(response), text)
        }
    } catch (e: Exception) {
        // A connection error marks the network unavailable, and any other exception marks it
        // available.
        if (isConnectionError(e)) {
            environment.networkState.setAvailable(false)
        } else {
            environment.networkState.setAvailable(true)
        }
        errors.map(e, protocol, endpoint.name(), null)
    }
}
