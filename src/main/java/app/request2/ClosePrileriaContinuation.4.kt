/*
 * Asks the offices-information API over HTTPS whether one office is open, running on the IO
 * dispatcher. A local send function builds and executes the GET with the client's host and
 * headers, records connection status and maps the status code to a RequestResult. A 401 sets a
 * flag that is checked after the first send. A failed token refresh notifies the session-expired
 * handler and returns the first error; otherwise send runs once more.
 */
package app.request2

import app.auth.TokenRefresher
import app.errors.httpErrorOf
import app.network.ApiClient
import app.network.RequestErrorHandler
import app.network.entities.PVSOpenStatusResponse
import app.network.request.ApiRequest
import app.response.responseDetails
import app.response.responseSource
import app.result.HttpError
import app.model3.RequestResult
import app.result.RequestSuccess
import app.session.SessionExpiredHandler
import app.support.parseErrorDetails
import app.support.parseErrorMessage
import app.util.isConnectionError
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Статус открытия ПВЗ.
 */
internal class PvsStatusHandler(
    private val apiClient: ApiClient,
) {
    /**
     * Returns RequestSuccess(true) only when a 2xx body has isPVZOpen equal to true; false or null
     * give RequestSuccess(false). For example, officeId 42 is sent to offices/42/isopen.
     */
    suspend fun isOfficeOpen(officeId: Long): RequestResult {
        return withContext(Dispatchers.IO) {
            val errorHandler = RequestErrorHandler
            val client = apiClient
            val apiRequest = ApiRequest(
                HttpMethod.Get,
                "offices-information/api/v1/offices/$officeId/isopen",
            )
            val apiHost = apiClient.host
            val urlProtocol = URLProtocol.HTTPS
            val jsonType = ContentType.Application.Json
            // Only the 401 branch of send sets this flag, and it is read once, after the first
            // call.
            var unauthorized = false

            suspend fun send(): RequestResult = try {
                val response = client.httpClient.prepareRequest {
                    method = apiRequest.method
                    url {
                        protocol = urlProtocol
                        host = apiHost
                        path(apiRequest.path)
                    }
                    headers {
                        for ((name, value) in client.headers) {
                            append(name, value)
                        }
                    }
                    contentType(jsonType)
                    // The tag is always attached, while tags are attached only when non-null and
                    // non-empty.
                    attributes.put(RequestErrorHandler.tagKey, apiRequest.tag)
                    val tags = apiRequest.tags
                    if (tags != null && !tags.isEmpty()) {
                        attributes.put(RequestErrorHandler.tagsKey, apiRequest.tags)
                    }
                }.execute()
                // Any response, including 4xx and 5xx, marks the connection as up.
                client.connectionStatus.update(true)
                val code = response.status.value
                when {
                    code in 200..299 -> {
                        RequestSuccess(response.body<PVSOpenStatusResponse>().isPVZOpen == true)
                    }
                    code == 401 -> {
                        unauthorized = true
                        val text = response.bodyAsText()
                        val message = parseErrorMessage(text)
                        // Unlike the else branch, this branch builds the error directly with a
                        // fixed first argument of 4 and with details parsed from the body text.
                        HttpError(4, responseSource(response), message ?: "", parseErrorDetails(text), text)
                    }
                    else -> {
                        val text = response.bodyAsText()
                        val message = parseErrorMessage(text)
                        val source = responseSource(response)
                        httpErrorOf(response.status.value, source, message ?: "", responseDetails(response), text)
                    }
                }
            } catch (e: Exception) {
                // Only exceptions that isConnectionError accepts mark the connection down; all
                // others mark it up before the handler turns the exception into the result.
                if (isConnectionError(e)) {
                    client.connectionStatus.update(false)
                } else {
                    client.connectionStatus.update(true)
                }
                errorHandler.handle(e, urlProtocol, apiRequest.name, null)
            }

            val result = send()
            // Only an HttpError from a 401 goes on to the refresh step.
            if (result !is HttpError || !unauthorized) {
                return@withContext result
            }
            // On 401 the token is refreshed once and the request is repeated.
            val refreshed = client.getKoin().get<TokenRefresher>().refresh()
            if (!refreshed) {
                client.getKoin().get<SessionExpiredHandler>().onSessionExpired()
                return@withContext result
            }
            // The retry's result is returned as it is, so a second 401 yields its HttpError
            // without another refresh.
            send()
        }
    }
}
