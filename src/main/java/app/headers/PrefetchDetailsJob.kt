/*
 * Builds a prefetch-details request from the job's parameters, sends it over HTTPS through the
 * config's HTTP client, and turns the reply into an ApiResult. run assembles the body, device
 * headers and host once, then hands them to sendRequest. Only an UnauthorizedError leads to a
 * token refresh and one retry with the same inputs. If the refresh fails, the session-expired
 * handler is called and the first error is returned. sendRequest sorts replies by status into
 * success, unauthorized or other error results, and records connectivity after every attempt.
 */
package app.headers

import app.auth.TokenRefresher
import app.common.errorDetailsOf
import app.common.errorMessageOf
import app.dto.PrefetchDetailsMapper
import app.dto.PrefetchDetailsResponse
import app.dto.PrefetchTaskDetailsRequest
import app.endpoint.EndpointConfig
import app.model3.ApiResult
import app.model3.SuccessResult
import app.model3.UnauthorizedError
import app.brirenia.ApiConfig
import app.network.RequestHelper
import app.network.entities2.DataResponse
import app.response.errorDetails
import app.response.requestInfo
import app.session.SessionExpiredHandler
import app.tasks.ErrorResults
import app.tasks.Modifier2
import app.util.appendPath
import app.util.isConnectionError
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import org.koin.core.component.get

/**
 * Requests prefetch details for the given statuses and ids. On an unauthorized answer the token
 * is refreshed and the request is sent once more; if the refresh fails the session is ended.
 */
class PrefetchDetailsJob(
    private val viewModel: ShipmentViewModel,
    private val statuses: List<Modifier2>,
    private val ids: List<Long>?,
    private val cursor: Long?,
    private val pageSize: Long?
) {

    /**
     * Auth headers are added inside sendRequest rather than here, so the retry calls
     * addAuthHeaders anew while reusing the same body, device headers and host.
     */
    suspend fun run(): ApiResult {
        val apiConfig = viewModel.apiConfig()
        val endpoint = PrefetchEndpoints.details()

        // Null ids stay null, but listed ids become strings, so [7, 42] is sent as "7" and "42".
        // Statuses go by enum name, and a null pageSize is sent as -1.
        val requestBody = PrefetchTaskDetailsRequest(
            ids?.map { it.toString() },
            statuses.map { it.name },
            null,
            cursor?.toString(),
            pageSize ?: -1L
        )

        val deviceHeaders = mapOf(
            "X-Device-ID" to viewModel.deviceIdStore().deviceId(),
            "X-Device-ID-Name" to viewModel.deviceInfo().deviceName()
        )
        val host = viewModel.apiConfig().host()
        val protocol = URLProtocol.HTTPS

        val result = sendRequest(apiConfig, endpoint, requestBody, deviceHeaders, host, protocol)
        // Every other result, including non-401 errors and exception results, is returned without
        // a retry.
        if (result !is UnauthorizedError) {
            return result
        }

        if (apiConfig.get<TokenRefresher>().refreshToken()) {
            // The second attempt's result is returned as is, so a repeated 401 gets no further
            // refresh.
            return sendRequest(apiConfig, endpoint, requestBody, deviceHeaders, host, protocol)
        }

        // The handler runs only when the refresh reports false, and the caller still receives the
        // original unauthorized result.
        apiConfig.get<SessionExpiredHandler>().onSessionExpired()
        return result
    }

    private suspend fun sendRequest(
        apiConfig: ApiConfig,
        endpoint: EndpointConfig,
        requestBody: PrefetchTaskDetailsRequest,
        deviceHeaders: Map<String, String>,
        urlHost: String,
        urlProtocol: URLProtocol
    ): ApiResult {
        return try {
            val response = apiConfig.httpClient().request {
                method = endpoint.method
                url {
                    this.protocol = urlProtocol
                    this.host = urlHost
                    appendPath(endpoint.path)
                }
                headers {
                    apiConfig.addAuthHeaders(this)
                    deviceHeaders.forEach { (name, value) -> append(name, value) }
                }
                contentType(ContentType.Application.Json)
                setBody(requestBody)
                // Client headers are always appended under one name, while extra headers are added
                // only when the list is present and non-empty.
                headers.appendAll(RequestHelper.clientHeadersName, endpoint.clientHeaders)
                if (!endpoint.extraHeaders.isNullOrEmpty()) {
                    headers.appendAll(RequestHelper.extraHeadersName, endpoint.extraHeaders)
                }
            }
            // Any reply, even an error status, marks the connection as up.
            apiConfig.connectionStatus().setConnected(true)

            val status = response.status.value
            // Every 2xx status, for example 204, is read as a DataResponse body.
            if (status in 200..299) {
                val body = response.body<DataResponse<PrefetchDetailsResponse>>()
                SuccessResult(PrefetchDetailsMapper(body))
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = errorMessageOf(text)
                // The message falls back to "" when none can be parsed from the text. The details
                // here come from errorDetailsOf on the same text, while other errors use
                // response.errorDetails().
                UnauthorizedError(4, response.requestInfo(), message ?: "", errorDetailsOf(text), text)
            } else {
                val text = response.bodyAsText()
                val message = errorMessageOf(text)
                ErrorResults.fromResponse(
                    response.status.value,
                    response.requestInfo(),
                    message ?: "",
                    response.errorDetails(),
                    text
                )
            }
        } catch (e: Exception) {
            // Only connection errors mark the link as down; any other exception leaves it marked
            // as connected before handleError builds the result.
            if (e.isConnectionError()) {
                apiConfig.connectionStatus().setConnected(false)
            } else {
                apiConfig.connectionStatus().setConnected(true)
            }
            RequestHelper.handleError(e, urlProtocol, endpoint.name, null)
        }
    }
}
