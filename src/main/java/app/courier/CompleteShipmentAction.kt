/*
 * Sends one courier shipment request, either a completion POST or a detail GET, and turns the HTTP
 * outcome into an ApiResult. invoke picks the operation. Both operations add device headers and go
 * through send, which calls attempt. If attempt returns an AuthError, send refreshes the token
 * once and tries again. attempt also updates api.connectionState on every response and on every
 * failure that is not a cancellation.
 */
package app.courier

import app.auth.TokenRefresher
import app.brirenia.ApiConfig
import app.courier.ApiErrorHandler
import app.di.ApiResult
import app.di.AuthError
import app.di.SuccessResult
import app.errors.ErrorFactory
import courier.network.entities.ShipmentResponse
import app.network.request.ApiRequest
import app.network.response.ResponseUtils
import session.LogoutHandler
import app.support.ErrorBodyParser
import app.support.UrlDefaults
import app.util2.AppUtils
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlin.coroutines.cancellation.CancellationException

/**
 * Completes a shipment (mode 0) or loads it (any other mode). On an authorization
 * error the token is refreshed once and the request repeated; if the refresh
 * fails, the user is logged out.
 */
class CompleteShipmentAction(
    private val device: ConfigState,
    private val shipmentId: String,
    private val mode: Int
) {
    /**
     * Only mode 0 completes the shipment; every other value, including negative ones, loads it.
     */
    suspend operator fun invoke(): ApiResult = when (mode) {
        0 -> completeShipment()
        else -> loadShipment()
    }

    suspend fun completeShipment(): ApiResult {
        val api = device.api
        // The path has no leading slash and is used as attempt's encodedPath, so shipmentId is
        // inserted without escaping.
        val path = "client-gateway/courier/api/v1/shipments/$shipmentId/complete"
        val requestObj = ApiRequest(HttpMethod.Post, path)
        // Add device headers to request
        val extraHeaders = mapOf(
            "X-Device-ID" to device.deviceIdProvider.deviceId,
            "X-Device-ID-Name" to device.deviceNameProvider.deviceName
        )
        // The completion body is decoded as Unit, so a 2xx response always gives
        // SuccessResult(Unit).
        return send<Unit>(api, requestObj, extraHeaders) { SuccessResult(Unit) }
    }

    suspend fun loadShipment(): ApiResult {
        val api = device.api
        val path = "client-gateway/courier/api/v1/shipments/$shipmentId"
        val requestObj = ApiRequest(HttpMethod.Get, path)
        // Add device headers to request
        val extraHeaders = mapOf(
            "X-Device-ID" to device.deviceIdProvider.deviceId,
            "X-Device-ID-Name" to device.deviceNameProvider.deviceName
        )
        // On success, the nested shipment is converted by AppUtils.toShipment before it is
        // wrapped.
        return send<ShipmentResponse>(api, requestObj, extraHeaders) {
            SuccessResult(AppUtils.toShipment(it.shipment))
        }
    }

    private suspend inline fun <reified T> send(
        api: ApiConfig,
        requestObj: ApiRequest,
        extraHeaders: Map<String, String>,
        onSuccess: (T) -> ApiResult
    ): ApiResult {
        val urlHost = device.api.host
        val urlProtocol = UrlDefaults.protocol()
        val requestContentType = ContentType.Application.Json

        // Only an AuthError leads to a refresh; any other result, success or failure, is returned
        // straight away.
        val result = attempt(api, requestObj, urlProtocol, urlHost, requestContentType, extraHeaders, onSuccess)
        if (result !is AuthError) {
            return result
        }

        val refreshed = api.getKoin().get<TokenRefresher>().refreshToken()
        if (!refreshed) {
            api.getKoin().get<LogoutHandler>().logout()
            // After logout, the caller gets the original 401 AuthError.
            return result
        }

        // The second result is returned as it is; a second AuthError does not start another
        // refresh.
        return attempt(api, requestObj, urlProtocol, urlHost, requestContentType, extraHeaders, onSuccess)
    }

    private suspend inline fun <reified T> attempt(
        api: ApiConfig,
        requestObj: ApiRequest,
        urlProtocol: URLProtocol,
        urlHost: String,
        requestContentType: ContentType,
        extraHeaders: Map<String, String>,
        onSuccess: (T) -> ApiResult
    ): ApiResult = try {
        val response = api.client.request {
            method = requestObj.method
            url {
                protocol = urlProtocol
                host = urlHost
                encodedPath = requestObj.path
            }
            headers { api.appendHeaders(this, extraHeaders) }
            contentType(requestContentType)
            // The tag is always attached for ApiErrorHandler; tags are added only when the list is
            // non-null and non-empty.
            attributes.put(ApiErrorHandler.tagKey, requestObj.tag)
            val tags = requestObj.tags
            if (tags != null && !tags.isEmpty()) {
                attributes.put(ApiErrorHandler.tagsKey, requestObj.tags)
            }
        }
        // Any HTTP response counts as connected, including 4xx and 5xx ones.
        api.connectionState.setConnected(true)
        val status = response.status.value
        // Statuses 200 to 299 succeed, for example 204; the body is decoded as T.
        if (200 <= status && status < 300) {
            onSuccess(response.body<T>())
        } else if (status == 401) {
            val body = response.bodyAsText()
            val message = ErrorBodyParser.parseMessage(body)
            // A 401 becomes AuthError with code 4; an unparsable message becomes an empty string.
            AuthError(4, ResponseUtils.requestUrl(response), message ?: "", ErrorBodyParser.parseDetails(body), body)
        } else {
            val body = response.bodyAsText()
            val message = ErrorBodyParser.parseMessage(body)
            val url = ResponseUtils.requestUrl(response)
            // Other statuses are mapped by ErrorFactory, along with the request id taken from the
            // response.
            ErrorFactory.fromStatus(response.status.value, url, message ?: "", ResponseUtils.requestId(response), body)
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so this catch must come first; otherwise
        // cancellation would turn into an error result.
        throw e
    } catch (e: Exception) {
        // Only network errors mark the connection down; other exceptions, such as a body that
        // fails to decode on a 2xx, keep it connected.
        if (AppUtils.isNetworkError(e)) {
            api.connectionState.setConnected(false)
        } else {
            api.connectionState.setConnected(true)
        }
        ApiErrorHandler.handle(e, urlProtocol, requestObj.endpoint, null)
    }
}
