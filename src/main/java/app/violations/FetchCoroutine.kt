/*
 * Sends one HTTPS JSON request built from a time range, a maximum age and a cache key, and turns
 * the reply into an ApiResult. execute gathers the request pieces once and passes them to send.
 * send performs the call, records whether the network is reachable and maps the status code or
 * exception to a result. If send yields an ErrorResult, execute asks the TokenRefresher for a new
 * token and repeats the identical request once, or logs out when the refresh fails. Both attempts
 * share the ApiConfig taken from the scope, which supplies the client, the headers and the
 * connectivity tracker.
 */
package app.violations

import app.auth.TokenRefresher
import app.connectivity.isConnectionError
import app.endpoint.Endpoint
import app.errors.httpErrorResult
import app.network.ApiCallHandler
import app.brirenia.ApiConfig
import app.parsing.parseErrorDetails
import app.parsing.parseErrorMessage
import app.request.UpdateUsersRequest
import app.response.responseMetadata
import app.response.responseUrl
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.get

/**
 * Constructor values are fixed per instance, so a retried request carries the same body as the
 * first.
 */
class FetchCoroutine(
    private val scope: ScopedTaskHost,
    private val fromTime: Long,
    private val toTime: Long,
    private val maxAgeMillis: Long,
    private val cacheKey: String
) {
    /**
     * The retried result is returned without inspection, even if it is another error, so each call
     * makes at most two requests and one refresh.
     */
    suspend fun execute(): ApiResult {
        val config = scope.getScope()
        val baseUrl = scope.getScope().getLogisticBaseUrl()
        val endpoint = ApiRequest.endpoint()
        val body = UpdateUsersRequest(fromTime, toTime, maxAgeMillis, cacheKey)
        val urlProtocol = URLProtocol.HTTPS
        val requestContentType = ContentType.Application.Json

        val result = send(config, baseUrl, endpoint, body, urlProtocol, requestContentType)
        if (result !is ErrorResult) {
            return result
        }

        // An error result triggers one token refresh; if it succeeds the request is repeated once
        if (config.get<TokenRefresher>().refreshToken()) {
            return send(config, baseUrl, endpoint, body, urlProtocol, requestContentType)
        }
        // When the refresh fails, the session is ended but the caller still receives the original
        // error.
        config.get<LogoutHandler>().logout()
        return result
    }

    private suspend fun send(
        config: ApiConfig,
        baseUrl: String,
        endpoint: Endpoint,
        body: UpdateUsersRequest,
        urlProtocol: URLProtocol,
        requestContentType: ContentType
    ): ApiResult {
        return try {
            val response = config.httpClient().request {
                method = endpoint.method()
                url {
                    protocol = urlProtocol
                    host = baseUrl
                    path(endpoint.path)
                }
                headers {
                    config.headers().forEach { (key, value) ->
                        append(key, value)
                    }
                }
                contentType(requestContentType)
                setBody(body)
                // The endpoint tag is always attached, while extras are added only when non-null
                // and non-empty.
                attributes.put(ApiCallHandler.tagKey(), endpoint.tag())
                if (!endpoint.extras().isNullOrEmpty()) {
                    attributes.put(ApiCallHandler.extrasKey(), endpoint.extras())
                }
            }
            // Any HTTP response, error statuses included, shows the network is reachable.
            config.connectivity().setAvailable(true)
            val code = response.status.value
            // For example, a 204 falls in 200..299, its body is read as Unit and discarded, and
            // SuccessResult(Unit) is returned.
            if (code in 200..299) {
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (code == 401) {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // A missing parsed message becomes an empty string; the raw text is kept alongside
                // the parsed details.
                ErrorResult(4, responseUrl(response), message ?: "", parseErrorDetails(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // Other statuses, such as 500, go to httpErrorResult together with the URL and the
                // response metadata.
                httpErrorResult(
                    response.status.value,
                    responseUrl(response),
                    message ?: "",
                    responseMetadata(response),
                    text
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being caught by the generic
            // handler below and turned into a result.
            throw e
        } catch (e: Exception) {
            // Only connection errors mark the network unavailable; other exceptions leave it
            // marked available.
            if (isConnectionError(e)) {
                config.connectivity().setAvailable(false)
            } else {
                config.connectivity().setAvailable(true)
            }
            ApiCallHandler.mapError(e, urlProtocol, endpoint.name(), null)
        }
    }
}
