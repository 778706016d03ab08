/*
 * Posts a departure from one route point of a shipment to the courier gateway and turns the HTTP
 * outcome into an ApiResult. The request body and the device headers are built once, and both
 * attempts send the same values. Each attempt records whether the server could be reached, maps a
 * 2xx status to success, a 401 to its own ApiError and any other status through errorResultOf.
 * Exceptions are turned into results by ApiCalls.mapError. Only a 401 on the first attempt leads
 * to a token refresh and a second, final attempt.
 */
package app.courier

import app.api.ApiCalls
import app.auth.TokenRefresher
import courier.network.entities.RoutePointActionRequest
import app.endpoint.ApiEndpoint
import app.http.applyPath
import app.http.isConnectionError
import app.mapping.errorResultOf
import app.mapping.toRequestEntries
import app.response.responseDetails
import app.response.responseSource
import app.result.ApiError
import app.result.ApiResult
import app.result.ApiSuccess
import app.session.SessionExpiryHandler
import app.util.apiProtocol
import app.util.errorCodeOf
import app.util.errorMessageOf
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * Departs from a route point of a shipment. On an authorization error the token is
 * refreshed once and the request is sent again; if the refresh fails the session is ended.
 */
internal suspend fun DeviceContext.departFromRoutePoint(
    shipmentId: String,
    routePointId: String,
    entries: List<RoutePointPhotoEntry>,
): ApiResult = coroutineScope {
    val client = apiClient
    val endpoint = ApiEndpoint(
        HttpMethod.Post,
        "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/depart-from",
    )
    // Built once from the photo entries and reused by the second attempt, so both requests send
    // the same entries.
    val body = RoutePointActionRequest(toRequestEntries(entries))
    // Device id and name are read once here, so the second attempt sends the values read before
    // the first.
    val extraHeaders = mapOf(
        "X-Device-ID" to deviceIdSource.deviceId,
        "X-Device-ID-Name" to deviceNameSource.deviceName,
    )
    val host = client.host
    val protocol = URLProtocol.apiProtocol()
    val jsonType = ContentType.Application.Json
    // Fixed for this call: refresh the token once on an authorization error,
    // and end the session when that refresh fails.
    val retryOnUnauthorized = true
    val expireSessionOnFailedRefresh = true
    // Set only in the 401 branch of the first attempt; an ApiError that mapError builds from an
    // exception leaves it false, so it never leads to a refresh.
    var unauthorized = false

    val result: ApiResult = try {
        val response = client.httpClient.request {
            method = endpoint.method
            url {
                this.protocol = protocol
                this.host = host
                applyPath(endpoint.path)
            }
            headers { client.applyHeaders(this, extraHeaders) }
            contentType(jsonType)
            setBody(body)
            headers.appendAll(ApiCalls.primaryHeader, endpoint.primaryHeaderValues)
            val extraValues = endpoint.extraHeaderValues
            // The extra header is added only when the endpoint has at least one extra value; a
            // null or empty list adds nothing.
            if (extraValues != null && !extraValues.isEmpty()) {
                headers.appendAll(ApiCalls.extraHeader, endpoint.extraHeaderValues)
            }
        }
        // Any response, even an error status, shows the host was reached.
        client.connectivity.setReachable(true)
        val status = response.status.value
        // A 2xx status such as 204 reads the body as Unit and succeeds with no payload.
        if (status in 200..299) {
            response.body<Unit>()
            ApiSuccess(Unit)
        } else if (status == 401) {
            val text = response.bodyAsText()
            val message = errorMessageOf(text)
            val source = responseSource(response)
            unauthorized = true
            ApiError(4, source, message ?: "", errorCodeOf(text), text)
        } else {
            val text = response.bodyAsText()
            val message = errorMessageOf(text)
            val source = responseSource(response)
            // Any other status, for example 404 or 500, is mapped from the status code, the parsed
            // message and the response details.
            errorResultOf(response.status.value, source, message ?: "", responseDetails(response), text)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of returning an ApiError.
        if (e is CancellationException) throw e
        // Only connection errors mark the host unreachable; any other exception means the server
        // was reached.
        if (isConnectionError(e)) {
            client.connectivity.setReachable(false)
        } else {
            client.connectivity.setReachable(true)
        }
        ApiCalls.mapError(e, protocol, endpoint.name, null)
    }

    // Only the 401 ApiError built above leads to a token refresh and one more
    // attempt; success and other results return straight away.
    if (result !is ApiError || !unauthorized || !retryOnUnauthorized) {
        return@coroutineScope result
    }
    // The refresher is looked up from Koin only on the path that needs it.
    val refresher = client.getKoin().get<TokenRefresher>()
    if (!refresher.refresh()) {
        if (expireSessionOnFailedRefresh) {
            client.getKoin().get<SessionExpiryHandler>().onSessionExpired()
        }
        // A failed refresh returns the first attempt's 401 error, after ending the session.
        return@coroutineScope result
    }

    // The second attempt's result is returned as is; it goes through the same status mapping and
    // exception handling as the first.
    try {
        val response = client.httpClient.request {
            method = endpoint.method
            url {
                this.protocol = protocol
                this.host = host
                applyPath(endpoint.path)
            }
            headers { client.applyHeaders(this, extraHeaders) }
            contentType(jsonType)
            setBody(body)
            headers.appendAll(ApiCalls.primaryHeader, endpoint.primaryHeaderValues)
            val extraValues = endpoint.extraHeaderValues
            if (extraValues != null && !extraValues.isEmpty()) {
                headers.appendAll(ApiCalls.extraHeader, endpoint.extraHeaderValues)
            }
        }
        client.connectivity.setReachable(true)
        val status = response.status.value
        if (status in 200..299) {
            response.body<Unit>()
            ApiSuccess(Unit)
        } else if (status == 401) {
            val text = response.bodyAsText()
            val message = errorMessageOf(text)
            val source = responseSource(response)
            // Unlike the first attempt, this 401 sets no flag and nothing checks the result again,
            // so a second 401 is returned without another refresh.
            ApiError(4, source, message ?: "", errorCodeOf(text), text)
        } else {
            val text = response.bodyAsText()
            val message = errorMessageOf(text)
            val source = responseSource(response)
            errorResultOf(response.status.value, source, message ?: "", responseDetails(response), text)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (isConnectionError(e)) {
            client.connectivity.setReachable(false)
        } else {
            client.connectivity.setReachable(true)
        }
        ApiCalls.mapError(e, protocol, endpoint.name, null)
    }
}
