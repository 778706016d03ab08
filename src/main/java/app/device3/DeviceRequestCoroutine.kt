/*
 * Builds a problem request from a session id, a query name, a mode and an optional time window,
 * sends it through the shared HTTP client with auth and device headers, and turns the reply into
 * an ApiResult. Both attempts follow the same steps: status 200–299 gives SuccessResult(Unit), 401
 * gives an ErrorResult, other statuses go through ErrorResults.create, and thrown exceptions go
 * through LogErrorMapper.map. Each attempt also updates the shared network state. When the first
 * result is an ErrorResult, the token is refreshed and the request is sent once more. If the
 * refresh fails, the user is logged out instead.
 */
package app.device3

import app.auth.TokenRefresher
import app.cargo.shipment.IntervalResponse
import app.cargo.shipment.ProblemActionRequest
import app.cargo.shipment.ProblemRequest
import app.datetime.DateTimeUtils
import app.brirenia.LogErrorMapper
import app.httputil.ErrorBodies
import app.httputil.Protocols
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.netutils.NetworkUtils
import app.responses.ResponseUtils
import app.results.ErrorResults
import session.LogoutHandler
import app.shipment2.ActionProblemReason
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import org.koin.core.component.get
import kotlin.coroutines.cancellation.CancellationException

/**
 * Класс для выполнения device request в suspended функции
 */
class DeviceRequestCoroutine(
    // context
    private val sessionId: String,
    private val queryName: String,
    private val fromTime: Long?,
    private val toTime: Long?,
    private val mode: ActionProblemReason,

    // dependencies
    private val client: AppContext,
    private val endpoint: String
) {

    /**
     * The body, device headers and endpoint data are built once and reused by both attempts, so
     * the retry sends the same payload and the same device id and name.
     */
    suspend fun run(): ApiResult {
        // A null bound stays null, so the window can be open at either end; for example, fromTime
        // set and toTime null gives an ISO instant for from and null for to.
        val from = if (fromTime != null) {
            DateTimeUtils.formatIsoInstant(fromTime)
        } else null

        val to = if (toTime != null) {
            DateTimeUtils.formatIsoInstant(toTime)
        } else null

        val interval = IntervalResponse(
            from = from,
            to = to,
        )

        // This shadows the constructor property: from here on, mode is the enum's name string,
        // which fills the type field, while queryName fills the mode field.
        val mode = mode.name

        val actionRequest = ProblemActionRequest(
            mode = queryName,
            interval = interval,
            type = mode,
        )

        val request = ProblemRequest(
            sessionId = sessionId,
            action = actionRequest,
        )

        val api = client.apiConfig()

        val dh = ApiRequest.create(endpoint)

        val deviceHeaders = mapOf(
            "X-Device-ID" to client.deviceIdStore().deviceId(),
            "X-Device-ID-Name" to client.deviceNameStore().deviceName(),
        )

        // The host comes from a second apiConfig() call rather than from api.
        val baseHost = client.apiConfig().host()
        val urlProtocol = Protocols.current()
        val jsonType = ContentType.Application.Json

        val firstResult: ApiResult = try {
            val response = api.httpClient().request {
                method = dh.method
                url {
                    protocol = urlProtocol
                    host = baseHost
                    NetworkUtils.appendPath(this, dh.path)
                }
                headers {
                    // Auth headers are appended while each request is built, so the retry builds
                    // its headers again after the refresh.
                    api.appendAuthHeaders(this)
                    deviceHeaders.forEach { (name, value) -> append(name, value) }
                }
                contentType(jsonType)
                setBody(request)
                // These attributes let LogErrorMapper identify the request; the extra key is set
                // only when extraAttributes is non-null and non-empty.
                attributes.put(LogErrorMapper.requestKey, dh.attribute)
                if (!dh.extraAttributes.isNullOrEmpty()) {
                    attributes.put(LogErrorMapper.extraKey, dh.extraAttributes)
                }
            }
            // Any HTTP response, even an error status, marks the network as available.
            api.networkState().setAvailable(true)
            val status = response.status.value
            if (status in 200..299) {
                // The body is read as Unit, so success carries no data; a 204, for example, yields
                // SuccessResult(Unit).
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = ErrorBodies.message(text)
                // A 401 is built here with the fixed value 4 and the code parsed from the body
                // text; a missing message becomes an empty string.
                ErrorResult(
                    4,
                    ResponseUtils.source(response),
                    message ?: "",
                    ErrorBodies.code(text),
                    text,
                )
            } else {
                val text = response.bodyAsText()
                val message = ErrorBodies.message(text)
                val source = ResponseUtils.source(response)
                ErrorResults.create(
                    response.status.value,
                    source,
                    message ?: "",
                    ResponseUtils.details(response),
                    text,
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels instead of the exception
            // being mapped to a result.
            if (e is CancellationException) throw e
            // Only connection errors mark the network as unavailable; other exceptions mark it as
            // available.
            if (NetworkUtils.isConnectionError(e)) {
                api.networkState().setAvailable(false)
            } else {
                api.networkState().setAvailable(true)
            }
            LogErrorMapper.map(e, urlProtocol, dh.name, null)
        }

        // Only a 401 gives an ErrorResult, so only it triggers the refresh and retry.
        if (firstResult !is ErrorResult) {
            return firstResult
        }

        // On an error result the token is refreshed and the request is sent once more
        val tokenRefresher = api.get<TokenRefresher>()
        // A failed refresh ends the session through LogoutHandler and returns the first error
        // without a retry.
        if (!tokenRefresher.refresh()) {
            api.get<LogoutHandler>().logout()
            return firstResult
        }

        // This is the second and last attempt, with the same steps as the first; its result, even
        // another 401, is returned as it is, with no further refresh.
        return try {
            val response = api.httpClient().request {
                method = dh.method
                url {
                    protocol = urlProtocol
                    host = baseHost
                    NetworkUtils.appendPath(this, dh.path)
                }
                headers {
                    api.appendAuthHeaders(this)
                    deviceHeaders.forEach { (name, value) -> append(name, value) }
                }
                contentType(jsonType)
                setBody(request)
                attributes.put(LogErrorMapper.requestKey, dh.attribute)
                if (!dh.extraAttributes.isNullOrEmpty()) {
                    attributes.put(LogErrorMapper.extraKey, dh.extraAttributes)
                }
            }
            api.networkState().setAvailable(true)
            val status = response.status.value
            if (status in 200..299) {
                response.body<Unit>()
                SuccessResult(Unit)
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = ErrorBodies.message(text)
                ErrorResult(
                    4,
                    ResponseUtils.source(response),
                    message ?: "",
                    ErrorBodies.code(text),
                    text,
                )
            } else {
                val text = response.bodyAsText()
                val message = ErrorBodies.message(text)
                ErrorResults.create(
                    response.status.value,
                    ResponseUtils.source(response),
                    message ?: "",
                    ResponseUtils.details(response),
                    text,
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (NetworkUtils.isConnectionError(e)) {
                api.networkState().setAvailable(false)
            } else {
                api.networkState().setAvailable(true)
            }
            LogErrorMapper.map(e, urlProtocol, dh.name, null)
        }
    }
}
