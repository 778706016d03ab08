/*
 * Fetches a waybill's check-ins, its offices or the waybill record over HTTPS and turns each
 * answer into an ApiResult. Each public method builds an ApiRequest, sends it through execute with
 * the client's shared headers, and passes the HttpResponse to a handler that decodes 2xx bodies
 * through a ResponseMapper or builds an error result. Exceptions thrown along the way go to
 * handleFailure instead. Each call runs inside retryIfUnauthorized, which reads the
 * lastCallUnauthorized flag that handleUnauthorized sets during that same call.
 */
package app.headers

import app.auth.TokenRefresher
import app.coroutine5.LayoutUtils
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import app.dto.CheckInsResponse
import app.dto.DeliveryShippingResponse
import app.dto.ItemShortOffice
import app.dto.ResponseMapper
import app.errors.HttpErrors
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import app.navigation3.AppIcons
import app.network.request.ApiRequest
import session.LogoutHandler
import app.support.AppUtils
import app.util2.AppUtils as AppUtils2
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException

class WaybillRequest(
    private val host: LazyComponents,
    private val waybillId: Long
) {
    private val ApiConfigName = "wh-waybill-assistant/api/v1/qr/checkins/"

    /**
     * Instance state shared by all three requests: set only in handleUnauthorized and cleared at
     * the start of each retryIfUnauthorized, it lets the wrapper tell a 401 ErrorResult apart from
     * any other ErrorResult.
     */
    private var lastCallUnauthorized = false

    /**
     * Loads the waybill's check-ins; a 2xx body is decoded as a nullable list and handed to
     * ResponseMapper.VALUE_ONE.
     */
    suspend fun runCheckin(): ApiResult {
        val config = host.getClient()
        val request = ApiRequest(
            method = HttpMethod.Get,
            path = LayoutUtils.concatLongSuffix(waybillId, ApiConfigName)
        )

        val mapper = ResponseMapper.VALUE_ONE
        val hostName = host.getClient().getCommonBaseUrl()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json

        // The try/catch sits inside the lambda, so the repeated call after a token refresh also
        // turns exceptions into results rather than throwing them.
        return retryIfUnauthorized(config) {
            try {
                val response = execute(config, request, hostName, protocol, contentType)
                handleResponse(response, config, mapper)
            } catch (e: Exception) {
                handleFailure(e, config, request, protocol)
            }
        }
    }

    /**
     * Same flow as runCheckin, but for the waybill's offices, whose 2xx body is decoded as a
     * non-nullable list for ResponseMapper.VALUE_THREE.
     */
    suspend fun runOffices(): ApiResult {
        val config = host.getClient()
        val request = ApiRequest(
            method = HttpMethod.Get,
            path = LayoutUtils.concatTwoInts("wh-waybill-assistant/api/v1/waybill/", waybillId, "/offices")
        )
        val mapper = ResponseMapper.VALUE_THREE
        val hostName = host.getClient().getCommonBaseUrl()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json

        return retryIfUnauthorized(config) {
            try {
                val response = execute(config, request, hostName, protocol, contentType)
                handleOfficesResponse(response, config, mapper)
            } catch (e: Exception) {
                handleFailure(e, config, request, protocol)
            }
        }
    }

    /**
     * Loads the waybill itself, with the request built by WaybillEndpoints.waybill and the body
     * mapped by ResponseMapper.VALUE_TWO.
     */
    suspend fun run(): ApiResult {
        val config = host.getClient()
        val request = WaybillEndpoints.waybill(waybillId)

        val mapper = ResponseMapper.VALUE_TWO
        val hostName = host.getClient().getCommonBaseUrl()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json

        return retryIfUnauthorized(config) {
            try {
                val response = execute(config, request, hostName, protocol, contentType)
                handleWaybillResponse(response, config, mapper)
            } catch (e: Exception) {
                handleFailure(e, config, request, protocol)
            }
        }
    }

    // An unauthorized result is retried once after a successful token refresh;
    // if the refresh fails, the user is logged out and the original result is returned.
    private suspend fun retryIfUnauthorized(
        config: ApiConfig,
        call: suspend () -> ApiResult
    ): ApiResult {
        // Cleared first so that a 401 left over from an earlier call on this instance cannot
        // trigger a refresh here.
        lastCallUnauthorized = false
        val result = call()
        // Only an ErrorResult built from a 401 triggers a token refresh.
        if (result !is ErrorResult || !lastCallUnauthorized) {
            return result
        }
        // TokenRefresher and LogoutHandler are looked up from Koin only when a refresh is actually
        // needed.
        val refreshed = config.getKoin().get<TokenRefresher>().refreshToken()
        if (!refreshed) {
            config.getKoin().get<LogoutHandler>().logout()
            return result
        }
        // The second result is returned as it is, even if it is another 401, so at most one
        // refresh happens per public call.
        return call()
    }

    private suspend fun execute(
        config: ApiConfig,
        request: ApiRequest,
        hostName: String,
        urlProtocol: URLProtocol,
        requestContentType: ContentType
    ): HttpResponse = config.getHttpClient().request {
        method = request.method
        url {
            protocol = urlProtocol
            host = hostName
            // The host comes from getCommonBaseUrl, and request.path is appended after it as path
            // segments.
            appendPathSegments(request.path)
        }
        headers {
            // Every header from config.getHeaders is copied onto each request.
            for ((key, value) in config.getHeaders()) {
                append(key, value)
            }
        }
        contentType(requestContentType)
        // The tag is always attached for LogErrorMapper; items are attached only when non-null and
        // non-empty.
        attributes.put(LogErrorMapper.tagKey, request.tag)
        val items = request.items
        if (items != null && !items.isEmpty()) {
            attributes.put(LogErrorMapper.itemsKey, items)
        }
    }

    private suspend fun handleResponse(
        response: HttpResponse,
        config: ApiConfig,
        mapper: (List<CheckInsResponse>?) -> Any?
    ): ApiResult {
        // Any response, even an error status, means the server was reached, so the network is
        // marked available.
        config.getServiceConfig().setNetworkAvailable(true)

        val code = response.status.value
        // For example, 204 falls in this range and is decoded, while 301 or 404 reach
        // handleHttpError.
        if (code in 200..299) {
            val checkins = response.body<List<CheckInsResponse>?>()
            return SuccessResult(data = mapper(checkins))
        }

        if (code == 401) {
            return handleUnauthorized(response)
        }

        return handleHttpError(response)
    }

    private suspend fun handleOfficesResponse(
        response: HttpResponse,
        config: ApiConfig,
        mapper: (List<ItemShortOffice>) -> Any?
    ): ApiResult {
        config.getServiceConfig().setNetworkAvailable(true)
        val code = response.status.value
        if (code in 200..299) {
            // Unlike the other two handlers, this decodes into a non-nullable list.
            val body = response.body<List<ItemShortOffice>>()
            return SuccessResult(data = mapper(body))
        }

        if (code == 401) {
            return handleUnauthorized(response)
        }

        return handleHttpError(response)
    }

    private suspend fun handleWaybillResponse(
        response: HttpResponse,
        config: ApiConfig,
        mapper: (List<DeliveryShippingResponse>?) -> Any?
    ): ApiResult {
        config.getServiceConfig().setNetworkAvailable(true)
        val code = response.status.value
        if (code in 200..299) {
            val body = response.body<List<DeliveryShippingResponse>?>()
            return SuccessResult(data = mapper(body))
        }

        if (code == 401) {
            return handleUnauthorized(response)
        }

        return handleHttpError(response)
    }

    private suspend fun handleUnauthorized(
        response: HttpResponse
    ): ApiResult {
        // The flag must be set before returning, because retryIfUnauthorized checks it right after
        // call() returns.
        lastCallUnauthorized = true
        // The body is read as text once; its parsed message (an empty string when none is found),
        // its error code and the raw text all go into the result.
        val body = response.bodyAsText()
        val message = AppUtils2.extractErrorMessage(body)
        return ErrorResult(
            4,
            AppIcons.describeRequest(response),
            message ?: "",
            AppUtils2.extractErrorCode(body),
            body
        )
    }

    private suspend fun handleHttpError(
        response: HttpResponse
    ): ApiResult {
        val body = response.bodyAsText()
        val message = AppUtils2.extractErrorMessage(body)
        val url = AppIcons.describeRequest(response)
        // HttpErrors.fromResponse builds the result from the status code, together with the
        // request description, message, request id header and raw body.
        return HttpErrors.fromResponse(
            response.status.value,
            url,
            message ?: "",
            AppIcons.requestIdHeader(response),
            body
        )
    }

    private suspend fun handleFailure(
        e: Exception,
        config: ApiConfig,
        request: ApiRequest,
        protocol: URLProtocol
    ): ApiResult {
        // Cancellation is rethrown so that a cancelled coroutine stops instead of getting an
        // ErrorResult.
        if (e is CancellationException) throw e
        // Exceptions that AppUtils classifies as network failures mark the network unavailable;
        // any other exception marks it available.
        if (AppUtils.isNetworkException(e)) {
            config.getServiceConfig().setNetworkAvailable(false)
        } else {
            config.getServiceConfig().setNetworkAvailable(true)
        }

        // The request's description becomes the message of the error result built by
        // LogErrorMapper.
        val message = request.description
        return LogErrorMapper.buildErrorResponse(e, protocol, message, null)
    }
}
