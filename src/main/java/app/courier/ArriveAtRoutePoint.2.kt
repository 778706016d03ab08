/*
 * Sends a POST to the create-qr endpoint of one shipment route point and turns the answer into a
 * RequestResult, with one retry after a token refresh on a 401. createQr builds the method, path,
 * body, headers, host and protocol once and reuses them for both sends. toResult maps any received
 * HTTP response to a success or error, and handleFailure maps a thrown exception to an error. Both
 * helpers update the client's shared network state: available after a response or a non-network
 * exception, unavailable after a network exception.
 */
package app.courier

import apiclient.ApiCallSupport
import apiclient.ApiClient
import app.network.request.ApiRequest
import auth.TokenRefresher
import errors.parseErrorCode
import errors.parseErrorMessage
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import mapping.httpErrorResult
import mapping.toQrItems
import network.applyPath
import network.isNetworkException
import qr.toQrCode
import responses.requestUrl
import responses.responseDetails
import result.ErrorResult
import result.RequestResult
import result.SuccessResult
import session.LogoutHandler as SessionTerminator
import shipmentapi.CreateQrRequest
import courier.network.entities.CreateQrResponse

/**
 * Creates the QR code of a route point of a shipment. When the first call is answered with a
 * 401, the token is refreshed and the call is made once more; if the refresh fails, the
 * session is ended and the first result is returned.
 */
class ArriveAtRoutePoint(
    private val repository: ShipmentRepository,
    private val shipmentId: String,
    private val routePointId: String,
    private val items: List<*>
) {

    /**
     * Returns the result of the first send unless it was a 401 error; the retry, when made,
     * supplies the result instead.
     */
    private suspend fun createQr(): RequestResult {
        val apiClient = repository.apiClient()
        val apiRequest = ApiRequest(
            HttpMethod.Post,
            "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$routePointId/create-qr"
        )
        // The items are converted by toQrItems before being wrapped, so their element type is only
        // checked there.
        val body = CreateQrRequest(toQrItems(items))
        // Device id and device name are passed to appendHeaders on every send, together with the
        // client's own headers.
        val headerMap = mapOf(
            "X-Device-ID" to repository.deviceIdStore.deviceId(),
            "X-Device-ID-Name" to repository.deviceInfo.deviceName()
        )
        val host = repository.apiClient().host()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json
        // Set only when a response arrives, so a thrown exception leaves it false and never leads
        // to a token refresh.
        var unauthorized = false

        val result: RequestResult = try {
            val response = apiClient.client().request {
                method = apiRequest.method
                url.protocol = protocol
                url.host = host
                url.applyPath(apiRequest.path)
                headers { apiClient.appendHeaders(this, headerMap) }
                contentType(contentType)
                setBody(body)
                headers.append(ApiCallSupport.acceptHeader(), apiRequest.accept)
                val values = apiRequest.values
                if (values != null && values.isNotEmpty()) {
                    headers.appendAll(ApiCallSupport.valuesHeader(), values)
                }
            }
            // For example, a 401 sets this to true, and toResult returns an ErrorResult with code
            // 4, so both checks below pass.
            unauthorized = response.status.value == 401
            toResult(apiClient, response)
        } catch (e: Exception) {
            handleFailure(apiClient, apiRequest, protocol, e)
        }

        // A success, or an error with any other status such as 500, is returned at once without
        // refreshing the token.
        if (result !is ErrorResult || !unauthorized) {
            return result
        }

        val tokenRefresher = apiClient.getKoin().get<TokenRefresher>()
        // Only a 401 on the first call leads here. A true return means the same request is sent
        // once more, and its result is returned even if it is an error.
        if (tokenRefresher.refresh()) {
            // Same call once more with the refreshed token
            return try {
                val response = apiClient.client().request {
                    method = apiRequest.method
                    url.protocol = protocol
                    url.host = host
                    url.applyPath(apiRequest.path)
                    headers { apiClient.appendHeaders(this, headerMap) }
                    contentType(contentType)
                    if (body != null) {
                        setBody(body)
                    }
                    headers.append(ApiCallSupport.acceptHeader(), apiRequest.accept)
                    val values = apiRequest.values
                    if (values != null && values.isNotEmpty()) {
                        headers.appendAll(ApiCallSupport.valuesHeader(), values)
                    }
                }
                toResult(apiClient, response)
            } catch (e: Exception) {
                handleFailure(apiClient, apiRequest, protocol, e)
            }
        }

        // Reached only when the refresh returns false; the session ends and the first 401 error is
        // returned.
        apiClient.getKoin().get<SessionTerminator>().logout()
        return result
    }

    /**
     * Marks the network as available before mapping, because any received response shows the
     * server was reached.
     */
    private suspend fun toResult(apiClient: ApiClient, response: HttpResponse): RequestResult {
        apiClient.networkState().setAvailable(true)
        val status = response.status.value
        // Covers 200 to 299; the body is decoded as CreateQrResponse and converted to a QR code.
        if (status in 200 until 300) {
            return SuccessResult(response.body<CreateQrResponse>().toQrCode())
        }
        // Non-2xx bodies are read as text so the message and error code can be parsed; a missing
        // message becomes an empty string.
        val text = response.bodyAsText()
        val message = parseErrorMessage(text)
        // A 401 is mapped to ErrorResult with code 4 and the parsed error code, instead of going
        // through httpErrorResult.
        if (status == 401) {
            return ErrorResult(4, requestUrl(response), message ?: "", parseErrorCode(text), text)
        }
        return httpErrorResult(
            response.status.value,
            requestUrl(response),
            message ?: "",
            responseDetails(response),
            text
        )
    }

    private suspend fun handleFailure(
        apiClient: ApiClient,
        apiRequest: ApiRequest,
        protocol: URLProtocol,
        e: Exception
    ): RequestResult {
        // Cancellation is rethrown so a cancelled coroutine stops and is never reported as an
        // ErrorResult.
        if (e is CancellationException) throw e
        // Only exceptions recognised by isNetworkException mark the network unavailable; any other
        // failure marks it available.
        if (isNetworkException(e)) {
            apiClient.networkState().setAvailable(false)
        } else {
            apiClient.networkState().setAvailable(true)
        }
        // The error result is built from the exception, the protocol and the request description.
        return ApiCallSupport.handleError(e, protocol, apiRequest.description, null)
    }
}
