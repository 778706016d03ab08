/*
 * Fetches two logistics status results for one origin and destination pair over HTTP and turns
 * each reply into an ApiResult. Both methods take the Ktor client, host and common headers from
 * the settings, and build a request from an endpoint descriptor and a query map. A 2xx body is
 * mapped to a domain value, a 401 or other status becomes an error result, and an exception goes
 * to ApiCallHandler after the connectivity flag is updated. After the first attempt, an error
 * result can lead to a token refresh through Koin and one retry; if the refresh fails, the session
 * is logged out.
 */
package app.prileria

import app.apicall.ApiCallHandler
import app.apierrors.ApiErrors
import app.apihelpers.ApiProtocol
import app.apihelpers.ErrorBodyParser
import session.LogoutHandler
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.responses.ResponseDetails
import app.auth.TokenRefresher
import app.support.AppUtils
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import logistics.entities.CheckOverrunStatusResponse
import logistics.entities.LogisticsMappers
import logistics.entities.NorvifenResponse

/**
 * origin and destination are fixed for the object's lifetime and shared by both fetch methods, so
 * one loader serves one route.
 */
internal class LogisticsStatusLoader(
    private val settings: SettingsRepository,
    private val origin: String,
    private val destination: String,
) {

    /**
     * origin selects the endpoint and destination is sent as the distance_end query parameter. The
     * request is made at most twice: once, then once more after a successful refresh.
     */
    suspend fun fetchOverrunStatus(): ApiResult<Any> {
        val errorHandler = ApiCallHandler
        val config = settings.getSettings()
        val request = ApiEndpoints.overrunEndpoint(origin)
        val query = mapOf("distance_end" to destination)
        val mapper = LogisticsMappers.overrunStatus
        val environment = settings.getSettings().environment
        val urlProtocol = ApiProtocol.current()
        val jsonType = ContentType.Application.Json
        // Set only by the 401 branch of attempt and read after the first call, so a 401 can be
        // told apart from other ErrorResults. It is never reset.
        var unauthorized = false

        // A local function that captures the values above, so the retry sends exactly the same
        // request. Exceptions are caught inside it, so callers only ever see an ApiResult.
        suspend fun attempt(): ApiResult<Any> = try {
            val response = config.httpClient.request {
                method = request.method
                url {
                    this.protocol = urlProtocol
                    host = environment
                    path(request.path)
                    // For example, a destination of "X" adds ?distance_end=X to the URL.
                    query.forEach { (key, value) -> parameters.append(key, value) }
                }
                config.commonHeaders().forEach { (key, value) -> headers.append(key, value) }
                contentType(jsonType)
                // These attributes let ApiCallHandler identify the call. Tags are attached only
                // when non-null and non-empty, and the query flag only when the map has entries.
                attributes.put(ApiCallHandler.endpointNameKey, request.name)
                if (request.tags?.isNotEmpty() == true) {
                    attributes.put(ApiCallHandler.endpointTagsKey, request.tags)
                }
                if (query.isNotEmpty()) {
                    attributes.put(ApiCallHandler.hasQueryKey, true)
                }
            }
            // Any received response, even an error status, marks the app online.
            config.connectivity.setOnline(true)
            val code = response.status.value
            if (code in 200..299) {
                // If deserializing into CheckOverrunStatusResponse throws, control moves to the
                // catch block.
                val domain = mapper(response.body<CheckOverrunStatusResponse>())
                SuccessResult(domain)
            } else if (code == 401) {
                unauthorized = true
                // The body is read as text once and reused for the message, the details and the
                // raw field.
                val raw = response.bodyAsText()
                val message = ErrorBodyParser.message(raw)
                ErrorResult(
                    4,
                    ResponseDetails.requestInfo(response),
                    message ?: "",
                    ErrorBodyParser.details(raw),
                    raw,
                )
            } else {
                val raw = response.bodyAsText()
                val message = ErrorBodyParser.message(raw)
                // All statuses other than 2xx and 401 are passed to ApiErrors with their numeric
                // code. A missing message becomes an empty string.
                ApiErrors.fromStatus(
                    response.status.value,
                    ResponseDetails.requestInfo(response),
                    message ?: "",
                    ResponseDetails.responseInfo(response),
                    raw,
                )
            }
        } catch (e: Exception) {
            // Only network exceptions mark the app offline; any other exception means the server
            // was reachable.
            if (AppUtils.isNetworkException(e)) {
                config.connectivity.setOnline(false)
            } else {
                config.connectivity.setOnline(true)
            }
            // The protocol, path and query are passed on so the handler can describe the failed
            // call.
            errorHandler.handleError(e, urlProtocol, request.path, query)
        }

        val result = attempt()
        // Only the 401 branch leads to a refresh and a retry; other errors are returned as they
        // are and never end the session.
        if (result !is ErrorResult || !unauthorized) {
            return result
        }
        // One more try after a successful token refresh; otherwise the session is ended.
        if (config.getKoin().get<TokenRefresher>().refresh()) {
            // The retried result is returned as it is, even if it is another 401; no second
            // refresh happens.
            return attempt()
        }
        // Logout runs before the original 401 error is returned to the caller.
        config.getKoin().get<LogoutHandler>().logout()
        return result
    }

    suspend fun fetchNorvifen(): ApiResult<Any> {
        val errorHandler = ApiCallHandler
        val config = settings.getSettings()
        val request = ApiEndpoints.norvifen()
        // Here both route ends travel as query parameters, from and to, rather than in the
        // endpoint.
        val query = mapOf("from" to origin, "to" to destination)
        val mapper = LogisticsMappers.norvifen
        val environment = settings.getSettings().environment
        val urlProtocol = ApiProtocol.current()
        val jsonType = ContentType.Application.Json

        suspend fun attempt(): ApiResult<Any> = try {
            val response = config.httpClient.request {
                method = request.method
                url {
                    this.protocol = urlProtocol
                    host = environment
                    path(request.path)
                    query.forEach { (key, value) -> parameters.append(key, value) }
                }
                config.commonHeaders().forEach { (key, value) -> headers.append(key, value) }
                contentType(jsonType)
                attributes.put(ApiCallHandler.endpointNameKey, request.name)
                if (request.tags?.isNotEmpty() == true) {
                    attributes.put(ApiCallHandler.endpointTagsKey, request.tags)
                }
                if (query.isNotEmpty()) {
                    attributes.put(ApiCallHandler.hasQueryKey, true)
                }
            }
            config.connectivity.setOnline(true)
            val code = response.status.value
            if (code in 200..299) {
                // The body is deserialized as NorvifenResponse; a failure lands in the catch block
                // below.
                val domain = mapper(response.body<NorvifenResponse>())
                SuccessResult(domain)
            } else if (code == 401) {
                val raw = response.bodyAsText()
                val message = ErrorBodyParser.message(raw)
                ErrorResult(
                    4,
                    ResponseDetails.requestInfo(response),
                    message ?: "",
                    ErrorBodyParser.details(raw),
                    raw,
                )
            } else {
                val raw = response.bodyAsText()
                val message = ErrorBodyParser.message(raw)
                ApiErrors.fromStatus(
                    response.status.value,
                    ResponseDetails.requestInfo(response),
                    message ?: "",
                    ResponseDetails.responseInfo(response),
                    raw,
                )
            }
        } catch (e: Exception) {
            // Same connectivity rule as the overrun call: network exceptions mean offline, others
            // mean online.
            if (AppUtils.isNetworkException(e)) {
                config.connectivity.setOnline(false)
            } else {
                config.connectivity.setOnline(true)
            }
            errorHandler.handleError(e, urlProtocol, request.path, query)
        }

        val result = attempt()
        if (result !is ErrorResult) {
            return result
        }
        // One more try after a successful token refresh; otherwise the session is ended.
        if (config.getKoin().get<TokenRefresher>().refresh()) {
            return attempt()
        }
        // The first attempt's error is returned after logout, not a new result.
        config.getKoin().get<LogoutHandler>().logout()
        return result
    }
}
