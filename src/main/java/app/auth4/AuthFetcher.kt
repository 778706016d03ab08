/*
 * Sends a login or refresh request to the logistic host and turns the HTTP outcome into a
 * LinkItem: a success, an Authentication result for 401, or a generic failure for other statuses
 * and for caught exceptions. Both public flows go through execute, which builds a local attempt
 * function, runs it, and on an Authentication result asks BoxTokenManager to refresh before
 * running it once more. Each attempt also updates the online flag held in serviceConfig.
 */
package app.auth4

import app.checkout.model.HelperUtils
import app.coroutines3.BoxTokenManager
import app.brirenia.LogErrorMapper
import app.model3.Authentication
import app.model3.LinkItem
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.support.Clock2
import app.ticket.request.SendRatingTicketRequest
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.path
import org.koin.core.component.get
import session.RetryHandler

/**
 * The three scalar arguments become the request body, and gateway supplies the HTTP client, host
 * and service state.
 */
class AuthFetcher(
    private val gateway: CameraMode,
    private val expiresAt: Long,
    private val retryLimit: Int,
    private val authProvider: String
) {

    suspend fun runLoginFlow(): LinkItem =
        execute(
            request = ConnectLambda.loginRequest()
        )

    suspend fun runRefreshFlow(): LinkItem =
        execute(
            request = ConnectLambda.refreshRequest()
        )

    @Suppress("TooGenericExceptionCaught")
    private suspend fun execute(
        request: ApiRequest
    ): LinkItem {
        val config = gateway.apiConfig
        val extraHeaders = mapOf("X-Auth-Provider" to "um")
        // The body is built once and reused unchanged by both attempts.
        val body = SendRatingTicketRequest(authProvider, retryLimit, expiresAt)
        val baseUrl = gateway.apiConfig.logisticBaseUrl
        val urlProtocol = Clock2.urlProtocol()
        val jsonType = ContentType.Application.Json

        // Every path returns a LinkItem, because thrown exceptions are caught and mapped, so
        // callers never see them.
        suspend fun attempt(): LinkItem = try {
            val response = config.httpClient.request {
                method = request.method
                url {
                    this.protocol = urlProtocol
                    host = baseUrl
                    path(request.path)
                }
                headers {
                    config.appendDefaultHeaders(this)
                    extraHeaders.forEach { (name, value) -> append(name, value) }
                }
                contentType(jsonType)
                setBody(body)
                // The log level is always attached, and unmasked fields only when the list is
                // non-null and non-empty.
                attributes.put(LogErrorMapper.getLogLevelKey(), request.logLevel)
                request.unmaskedFields?.takeIf { it.isNotEmpty() }?.let {
                    attributes.put(LogErrorMapper.unmaskedFieldsKey(), it)
                }
            }

            // Any received response, even a 500, means the server was reachable.
            config.serviceConfig.setOnline(true)
            val status = response.status.value
            // A status such as 204 falls in this range and yields SuccessResult(Unit).
            if (status in 200..299) {
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (status == HttpStatusCode.Unauthorized.value) {
                val bodyString = response.handleResponseSafely()
                val message = bodyString.extractMxCodeText()
                // A missing message becomes an empty string, not null.
                Authentication(
                    4,
                    response.describeRequest(),
                    message ?: "",
                    extractErrorCode(bodyString),
                    bodyString
                )
            } else {
                val bodyString = response.handleResponseSafely()
                val message = bodyString.extractMxCodeText()
                HelperUtils.failureOf(
                    response.status.value,
                    response.describeRequest(),
                    message ?: "",
                    response.extractRidHeader(),
                    bodyString
                )
            }
        } catch (error: Exception) {
            // Only network exceptions mark the service offline.
            if (error.isNetworkException) {
                config.serviceConfig.setOnline(false)
            } else {
                config.serviceConfig.setOnline(true)
            }
            LogErrorMapper.buildErrorResponse(
                error,
                urlProtocol,
                request.endpointName,
                null
            )
        }

        val result = attempt()
        // Only an Authentication result can trigger a second request.
        if (result !is Authentication) {
            return result
        }
        // An auth failure gets a single retry once the token has been refreshed.
        if (!config.get<BoxTokenManager>().refreshToken()) {
            // When the refresh fails, the first Authentication result is returned.
            config.get<RetryHandler>().handleAuthFailure()
            return result
        }
        // The second result is returned as is, even if it is another Authentication, so there are
        // at most two requests.
        return attempt()
    }
}
