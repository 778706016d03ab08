/*
 * Builds one POST to a shipment route point's arrive-at endpoint over HTTPS, executes it with the
 * client from apiConfig and turns the response or exception into an ApiResult. The request, JSON
 * body, device headers, host and error mapper are built once and shared by both attempts. The two
 * attempts differ only in the header applier. Each attempt also writes config.connectionState, so
 * callers observing it see the outcome of the latest attempt.
 */
package app.courier

import an.body
import app.headers.HeaderMapApplier
import app.coroutines3.BoxTokenManager
import app.net.builder.contentType
import app.checkout.model.HelperUtils
import app.util2.isConnectionError
import app.util2.setRequestPath
import app.support.AppUtils
import app.cargo2.bodyAsText
import pn0.get
import auth.api.RetryHeaderApplier
import qn.HttpRequestBuilder
import qn.headers
import qn.setBody
import sn.HttpStatement
import app.brirenia.LogErrorMapper
import app.network.request.ApiRequest
import ud0.LogoutUseCase
import courier.network.entities.RoutePointActionRequest
import app.navigation3.AppIcons
import vn.ContentType
import vn.HttpMethod
import vn.URLProtocol
import app.model3.ApiResult
import app.model3.SuccessResult
import app.model3.UnauthorizedResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the arrive-at request for a route point of a shipment.
 * An unauthorized answer triggers one token refresh and a repeated request;
 * when the refresh fails, the user is logged out and the unauthorized result is returned.
 */
internal suspend fun ShipmentRemoteDataSource.sendArriveAtRoutePoint(
    shipmentId: String,
    routePointId: String,
    items: List<*>,
): ApiResult {
    // Both flags are fixed to true, so an unauthorized first answer always leads to a refresh, and
    // a failed refresh always leads to logout.
    val retryOnUnauthorized = true
    val logoutOnRefreshFailure = true

    val config = apiConfig
    val request = ApiRequest(
        HttpMethod.Post,
        "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/arrive-at",
    )
    // The untyped items list is converted by HelperUtils.toArrivalItems before being wrapped as
    // the request body.
    val requestBody = RoutePointActionRequest(HelperUtils.toArrivalItems(items))
    // This same map is passed to the header applier on the first and the repeated attempt.
    val deviceHeaders = mapOf(
        "X-Device-ID" to deviceIdProvider.deviceId,
        "X-Device-ID-Name" to deviceInfo.deviceName,
    )
    val host = config.host
    val protocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val errorMapper = LogErrorMapper

    // Status routing: 2xx reads the body as Unit and yields SuccessResult, so 204 succeeds. 401
    // yields UnauthorizedResult with the parsed message, or "" when parsing gives null. Any other
    // status, such as 404 or 500, goes to HelperUtils.toErrorResult with that status.
    val result: ApiResult = try {
        val client = config.client
        val builder = HttpRequestBuilder()
        builder.method = request.method
        builder.url.protocol = protocol
        builder.url.host = host
        builder.url.setRequestPath(request.path)
        builder.headers(HeaderMapApplier(config, deviceHeaders, 4))
        builder.contentType(contentType)
        builder.setBody(requestBody)
        // The primary header is always appended. The extra header is added only when its values
        // are non-null and non-empty.
        builder.headers.appendAll(LogErrorMapper.primaryHeaderName, request.primaryHeaderValues)
        val extraValues = request.extraHeaderValues as Collection<*>?
        if (extraValues != null && !extraValues.isEmpty()) {
            builder.headers.appendAll(LogErrorMapper.extraHeaderName, request.extraHeaderValues)
        }
        val response = HttpStatement(builder, client).execute()
        // Any returned response marks the connection as up, including error statuses such as 500.
        config.connectionState.setConnected(true)
        val status = response.status.value
        if (status in 200..299) {
            response.body<Unit>()
            SuccessResult(Unit)
        } else if (status == 401) {
            val text = response.bodyAsText()
            val message = AppUtils.parseErrorMessage(text)
            UnauthorizedResult(4, AppIcons.requestUrl(response), message ?: "", AppUtils.parseErrorDetails(text), text)
        } else {
            val text = response.bodyAsText()
            val message = AppUtils.parseErrorMessage(text)
            val url = AppIcons.requestUrl(response)
            HelperUtils.toErrorResult(
                response.status.value,
                url,
                message ?: "",
                AppIcons.errorDetails(response),
                text,
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of becoming an
        // error result.
        if (e is CancellationException) throw e
        // Only connection errors mark the state disconnected. Every other exception marks it
        // connected before being mapped.
        if (isConnectionError(e)) {
            config.connectionState.setConnected(false)
        } else {
            config.connectionState.setConnected(true)
        }
        errorMapper.mapError(e, protocol, request.errorContext, null)
    }

    // Success and non-401 errors return here unchanged; only UnauthorizedResult continues to the
    // refresh.
    if (result !is UnauthorizedResult || !retryOnUnauthorized) {
        return result
    }

    val tokenManager = config.get<BoxTokenManager>()
    // When refreshToken returns false, the first attempt's unauthorized result is what the caller
    // receives.
    if (!tokenManager.refreshToken()) {
        if (logoutOnRefreshFailure) {
            config.get<LogoutUseCase>().logout()
        }
        return result
    }

    // Repeat the request once with the refreshed token.
    return try {
        val client = config.client
        val builder = HttpRequestBuilder()
        builder.method = request.method
        builder.url.protocol = protocol
        builder.url.host = host
        builder.url.setRequestPath(request.path)
        // Apart from RetryHeaderApplier, this repeated request is identical to the first.
        builder.headers(RetryHeaderApplier(config, deviceHeaders, 20))
        builder.contentType(contentType)
        builder.setBody(requestBody)
        builder.headers.appendAll(LogErrorMapper.primaryHeaderName, request.primaryHeaderValues)
        val extraValues = request.extraHeaderValues as Collection<*>?
        if (extraValues != null && !extraValues.isEmpty()) {
            builder.headers.appendAll(LogErrorMapper.extraHeaderName, request.extraHeaderValues)
        }
        val response = HttpStatement(builder, client).execute()
        config.connectionState.setConnected(true)
        val status = response.status.value
        if (status in 200..299) {
            response.body<Unit>()
            SuccessResult(Unit)
        } else if (status == 401) {
            val text = response.bodyAsText()
            val message = AppUtils.parseErrorMessage(text)
            UnauthorizedResult(4, AppIcons.requestUrl(response), message ?: "", AppUtils.parseErrorDetails(text), text)
        } else {
            val text = response.bodyAsText()
            val message = AppUtils.parseErrorMessage(text)
            val url = AppIcons.requestUrl(response)
            HelperUtils.toErrorResult(
                response.status.value,
                url,
                message ?: "",
                AppIcons.errorDetails(response),
                text,
            )
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (isConnectionError(e)) {
            config.connectionState.setConnected(false)
        } else {
            config.connectionState.setConnected(true)
        }
        // Failures on the repeated attempt are mapped exactly like those on the first one.
        errorMapper.mapError(e, protocol, request.errorContext, null)
    }
}
