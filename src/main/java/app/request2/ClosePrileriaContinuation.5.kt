/*
 * Runs one of five request routines, chosen by an integer kind, as a suspend lambda over a shared
 * API client and act id. The transfer-act fetch sends a GET through the Ktor client from the
 * network config, maps the response status to a success, a 401 error or a general error result,
 * and records connectivity state. On a 401 it asks a Koin-provided TokenRefresher to refresh, logs
 * out if that fails, and otherwise retries once. The request step reports a 401 to its caller
 * through a mutable flag, so the flag is cleared before each first attempt.
 */
package app.request2

import app.api.ApiClient
import session.LogoutHandler as SessionLogout
import app.auth.TokenRefresher
import app.errors.toErrorResult
import app.pelrarel.api.PelraRelApiClient
import app.pelrarel.response.GetEvreTroResponse
import app.pelrarel.response.toEvreTro
import app.network.request.ApiRequest
import app.network.NetworkConfig
import app.network.NetworkErrorHandler
import app.network.isConnectionError
import app.network.response.headersOf
import app.network.response.requestUrlOf
import app.model3.ApiResult
import app.result.HttpErrorResult
import app.model3.SuccessResult
import app.util.defaultProtocol
import app.util.parseErrorCode
import app.util.parseErrorMessage
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that share an API client and an id; [kind] selects the one that runs.
 */
internal class DeliveryActsLambda(
    private val api: ApiClient,
    private val actId: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Set to true only in the 401 branch of requestEvreTro and read by getEvreTro to decide
     * whether to refresh.
     */
    private var lastUnauthorized = false

    /**
     * Kinds 0 to 3 pick fixed routines; any other value, such as 7 or -1, falls through to
     * getEvreTro.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> closePrileria()
        1 -> runRequest()
        2 -> requestOfficeAccess()
        3 -> fetchOpenStatus()
        else -> getEvreTro()
    }

    private suspend fun getEvreTro(): ApiResult {
        // This cast throws ClassCastException if the client is not an PelraRelApiClient. Only kind
        // values outside 0..3 reach this method.
        val fmsApi = api as PelraRelApiClient
        val errorHandler = NetworkErrorHandler
        val config = fmsApi.config
        val host = fmsApi.config.host
        // With actId 42 the path ends in vehicle-transfer-acts/42.
        val request = ApiRequest(HttpMethod.Get, "/fms-bff/api/v1/vehicle-transfer-acts/$actId")
        val protocol = defaultProtocol()
        val contentType = ContentType.Application.Json
        // Both flags are fixed to true, so on this path a 401 always leads to a refresh attempt,
        // and a failed refresh always leads to logout.
        val refreshOnUnauthorized = true
        val logoutWhenRefreshFails = true

        // Clearing the flag keeps a 401 left over from an earlier invocation from triggering a
        // refresh.
        lastUnauthorized = false
        val result = requestEvreTro(errorHandler, config, request, protocol, contentType, host)
        // Only an HttpErrorResult from the 401 case triggers a token refresh. Non-401 failures
        // from toErrorResult, successes and thrown errors return as they are.
        if (result !is HttpErrorResult || !lastUnauthorized || !refreshOnUnauthorized) {
            return result
        }
        // When refresh returns false, the original 401 result is returned after the logout.
        val refreshed = config.getKoin().get<TokenRefresher>().refresh()
        if (!refreshed) {
            if (logoutWhenRefreshFails) {
                config.getKoin().get<SessionLogout>().logout()
            }
            return result
        }
        // Token was refreshed: repeat the request once, without another refresh.
        return requestEvreTro(errorHandler, config, request, protocol, contentType, host)
    }

    private suspend fun requestEvreTro(
        errorHandler: NetworkErrorHandler,
        config: NetworkConfig,
        request: ApiRequest,
        protocol: URLProtocol,
        contentType: ContentType,
        host: String,
    ): ApiResult = try {
        val response = config.client.request {
            method = request.method
            url.protocol = protocol
            url.host = host
            url.path(request.path)
            for ((key, value) in config.headers) {
                headers.append(key, value)
            }
            contentType(contentType)
            // The request options are stored as an attribute under the error handler's key.
            attributes.put(NetworkErrorHandler.requestKey, request.options)
            val tags = request.tags
            // Tags are attached only when present and non-empty.
            if (tags != null && tags.isNotEmpty()) {
                attributes.put(NetworkErrorHandler.tagsKey, tags)
            }
        }
        // Any received response, whatever its status, marks the connection as up.
        config.connectivity.setConnected(true)
        val status = response.status.value
        if (status in 200..299) {
            SuccessResult(toEvreTro(response.body<GetEvreTroResponse>().act))
        } else if (status == 401) {
            lastUnauthorized = true
            val text = response.bodyAsText()
            val message = parseErrorMessage(text)
            // Blank message when none can be parsed; the raw body is kept as the last argument.
            HttpErrorResult(4, requestUrlOf(response), message ?: "", parseErrorCode(text), text)
        } else {
            val text = response.bodyAsText()
            val message = parseErrorMessage(text)
            val url = requestUrlOf(response)
            // Other statuses, for example 404 or 500, go to toErrorResult together with the
            // response headers.
            toErrorResult(response.status.value, url, message ?: "", headersOf(response), text)
        }
    } catch (e: Exception) {
        // Exceptions raised while decoding a 2xx body also end up here, not only transport
        // failures.
        if (isConnectionError(e)) {
            config.connectivity.setConnected(false)
        } else {
            config.connectivity.setConnected(true)
        }
        // The flag stays false on this path, so the caller returns this result without refreshing.
        errorHandler.handle(e, protocol, request.description, null)
    }
}
