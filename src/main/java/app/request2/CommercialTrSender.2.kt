/*
 * Builds one JSON request over HTTPS from the environment's host, default headers and endpoint,
 * then sends it with the environment's Ktor client. The reply is turned into an ApiResult: a 2xx
 * becomes a success and other statuses or exceptions become errors. sendWithRetry calls execute
 * and reads lastUnauthorized right after each call. Connectivity is updated on every attempt.
 */
package app.request2

import app.auth.TokenRefresher
import app.commercial.CommercialTrComponent
import app.commercial.CommercialTrEndpoint
import app.endpoint.Endpoint
import app.environment.ApiErrors
import app.environment.AppEnvironment
import app.errors.errorResultFor
import app.host.ComponentHost
import app.net.appendPath
import app.net.isNetworkError
import app.parse.extractErrorCode
import app.parse.extractErrorMessage
import app.requestbody.CommercialTrBody
import app.response.describeResponse
import app.response.responseExtras
import app.session.SessionExpiryHandler
import app.model3.ApiError
import app.model3.ApiResult
import app.model3.SuccessResult
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import org.koin.android.ext.android.get

/**
 * Sends the commercial transport request. When the answer is an authorization error,
 * the token is refreshed and the request is sent once more; if the refresh fails,
 * the session is ended and the error is returned.
 */
class CommercialTrSender(
    private val context: ComponentHost,
    private val timeoutMillis: Long,
) {

    /**
     * Set only by execute: it is cleared at the start of each call and set when the status is 401.
     * It therefore describes only the latest call and must be read before execute runs again.
     */
    private var lastUnauthorized = false

    private suspend fun sendWithRetry(): ApiResult {
        // The host must be a CommercialTrComponent; otherwise the cast throws ClassCastException
        // before any request is built.
        val component = context as CommercialTrComponent
        val environment = component.environment()
        val endpoint = CommercialTrEndpoint.create()
        val body = CommercialTrBody(timeoutMillis)
        val host = component.environment().host()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json

        // The endpoint and body are built once and reused for the retry, so both attempts send the
        // same requestId and body.
        val result = execute(environment, endpoint, body, host, protocol, contentType)
        // Only a 401 answer triggers the refresh path; server and network errors are returned
        // as they are.
        if (result !is ApiError || !lastUnauthorized) {
            return result
        }

        // A false result ends the session and returns the first 401 error unchanged, without a
        // second request.
        val refreshed = environment.get<TokenRefresher>().refresh()
        if (!refreshed) {
            environment.get<SessionExpiryHandler>().onExpired()
            return result
        }

        // The token was refreshed: send the request once more
        return execute(environment, endpoint, body, host, protocol, contentType)
    }

    private suspend fun execute(
        environment: AppEnvironment,
        endpoint: Endpoint,
        body: CommercialTrBody?,
        host: String,
        protocol: URLProtocol,
        contentType: ContentType,
    ): ApiResult {
        // Cleared before the try so that a thrown exception leaves it false and sendWithRetry does
        // not retry after a network or mapping failure.
        lastUnauthorized = false
        return try {
            val client = environment.httpClient()
            val builder = HttpRequestBuilder()
            builder.method = endpoint.method
            builder.url.protocol = protocol
            builder.url.host = host
            builder.url.appendPath(endpoint.path)
            for ((key, value) in environment.defaultHeaders()) {
                builder.headers.append(key, value)
            }
            builder.contentType(contentType)
            if (body != null) {
                builder.setBody(body)
            }
            builder.attributes.put(ApiErrors.requestIdKey(), endpoint.requestId)
            val tags = endpoint.tags
            // Tags are attached only when non-empty; a null or empty list adds no attribute.
            if (tags != null && !tags.isEmpty()) {
                builder.attributes.put(ApiErrors.tagsKey(), endpoint.tags)
            }

            val response = HttpStatement(builder, client).execute()
            // Any received response, including 4xx and 5xx, counts as the backend being reachable.
            environment.connectivity().setReachable(true)
            val status = response.status.value
            when {
                status in 200 until 300 -> {
                    // The body is read as Unit, so a 200 or 204 both yield SuccessResult(Unit)
                    // carrying no data.
                    response.body<Unit>()
                    SuccessResult(Unit)
                }
                status == 401 -> {
                    lastUnauthorized = true
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    // A missing message becomes an empty string, and the raw body text is kept
                    // alongside the parsed error code.
                    ApiError(4, describeResponse(response), message ?: "", extractErrorCode(text), text)
                }
                else -> {
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    val description = describeResponse(response)
                    // Any other status, for example 500 or 404, is passed by its number to
                    // errorResultFor together with the response extras.
                    errorResultFor(response.status.value, description, message ?: "", responseExtras(response), text)
                }
            }
        } catch (e: Exception) {
            // Network failures mark the backend as unreachable; any other failure means it answered
            if (isNetworkError(e)) {
                environment.connectivity().setReachable(false)
            } else {
                environment.connectivity().setReachable(true)
            }
            // The exception is mapped using the protocol and the endpoint label.
            ApiErrors.map(e, protocol, endpoint.label, null)
        }
    }
}
