/*
 * Sends one check-in QR scan as a JSON request over a shared Ktor client and turns the reply into
 * an ApiResult. The endpoint, protocol, host, default headers and body are fixed once, so the same
 * request can be built a second time unchanged. Every reply or exception also updates the shared
 * connection state. A 401 is marked by a local flag. Only a 401 leads to the injected
 * TokenRefresher, which either permits one repeat of the request or hands off to LogoutHandler.
 */
package app.headers

import auth.TokenRefresher
import connectivity.NetworkErrors
import errors.HttpErrorMapper
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import network.NetworkErrorHandler
import qrscan.CheckInScanQrMapper
import app.dto.CheckInScanQrRequest
import qrscan.CheckInScanQrResponse
import response.ResponseInfo
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler
import util.ErrorParser
import util.UrlUtils

/**
 * Sends the check-in QR scan request. When the server answers with a 401 the token is
 * refreshed and the request is sent once more; if the refresh fails the session is logged out.
 */
internal class CheckInScanQrSuspend(
    private val owner: LazyComponents,
    private val orderId: Long,
    private val parcelId: Long,
    private val scanTime: Long,
    private val qrCode: String
) {
    suspend fun run(): ApiResult {
        val config = owner.getConfig()
        val endpoint = CheckInEndpoints.scanQr()
        val request = CheckInScanQrRequest(orderId, parcelId, scanTime, qrCode)
        val mapper = CheckInScanQrMapper
        val host = owner.getConfig().host
        val protocol = UrlUtils.apiProtocol()
        val json = ContentType.Application.Json
        // Needed because HttpErrorMapper can also return an ErrorResult, so the result type alone
        // cannot show that the reply was a 401.
        var unauthorized = false
        val result: ApiResult = try {
            val response = config.client.request {
                method = endpoint.method
                url {
                    this.protocol = protocol
                    this.host = host
                    appendPathSegments(endpoint.path)
                }
                for ((key, value) in config.defaultHeaders) {
                    headers.append(key, value)
                }
                contentType(json)
                setBody(request)
                // The list header is added only when the endpoint gives a non-null, non-empty
                // list; an empty list adds no header at all.
                headers.append(NetworkErrorHandler.headerName(), endpoint.headerValue)
                val listValues = endpoint.listHeaderValues
                if (listValues != null && listValues.isNotEmpty()) {
                    headers.appendAll(NetworkErrorHandler.listHeaderName(), listValues)
                }
            }
            // Any HTTP reply, including 4xx or 5xx, proves the server was reached, so the state is
            // set to connected before the status is checked.
            config.connectionState.setConnected(true)
            val status = response.status.value
            // Any 2xx status, for example 201, counts as success and its body is mapped into the
            // result.
            if (status in 200..299) {
                SuccessResult(mapper(response.body<CheckInScanQrResponse>()))
            } else if (status == 401) {
                unauthorized = true
                val text = response.bodyAsText()
                val message = ErrorParser.parseMessage(text)
                val summary = ResponseInfo.summary(response)
                // A null parsed message becomes an empty string. The raw body text is kept with
                // the parsed code.
                ErrorResult(4, summary, message ?: "", ErrorParser.parseCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = ErrorParser.parseMessage(text)
                val summary = ResponseInfo.summary(response)
                // Any other status, for example 500, is passed with its summary, details and raw
                // text to HttpErrorMapper to build the result.
                HttpErrorMapper.map(
                    response.status.value,
                    summary,
                    message ?: "",
                    ResponseInfo.details(response),
                    text
                )
            }
        } catch (e: Exception) {
            // Only connection failures mark the state as disconnected. Other exceptions, such as a
            // body that fails to decode, leave the state as connected.
            if (NetworkErrors.isConnectionError(e)) {
                config.connectionState.setConnected(false)
            } else {
                config.connectionState.setConnected(true)
            }
            NetworkErrorHandler.handle(e, protocol, endpoint.name, null)
        }

        // Only a 401 leads to a refresh; network failures and other HTTP errors are returned as
        // they are.
        if (result !is ErrorResult || !unauthorized) {
            return result
        }

        // TokenRefresher is resolved from Koin at the moment of use, and its boolean result
        // decides between a repeat and a logout.
        val refreshed = config.getKoin().get<TokenRefresher>().refresh()
        if (refreshed) {
            // The repeat sends the same request object. A second 401 is returned as an ErrorResult
            // with no further refresh and no logout, so at most two requests are ever sent.
            return try {
                val response = config.client.request {
                    method = endpoint.method
                    url {
                        this.protocol = protocol
                        this.host = host
                        appendPathSegments(endpoint.path)
                    }
                    for ((key, value) in config.defaultHeaders) {
                        headers.append(key, value)
                    }
                    contentType(json)
                    setBody(request)
                    headers.append(NetworkErrorHandler.headerName(), endpoint.headerValue)
                    val listValues = endpoint.listHeaderValues
                    if (listValues != null && listValues.isNotEmpty()) {
                        headers.appendAll(NetworkErrorHandler.listHeaderName(), listValues)
                    }
                }
                config.connectionState.setConnected(true)
                val status = response.status.value
                if (status in 200..299) {
                    SuccessResult(mapper(response.body<CheckInScanQrResponse>()))
                } else if (status == 401) {
                    val text = response.bodyAsText()
                    val message = ErrorParser.parseMessage(text)
                    val summary = ResponseInfo.summary(response)
                    ErrorResult(4, summary, message ?: "", ErrorParser.parseCode(text), text)
                } else {
                    val text = response.bodyAsText()
                    val message = ErrorParser.parseMessage(text)
                    val summary = ResponseInfo.summary(response)
                    HttpErrorMapper.map(
                        response.status.value,
                        summary,
                        message ?: "",
                        ResponseInfo.details(response),
                        text
                    )
                }
            } catch (e: Exception) {
                if (NetworkErrors.isConnectionError(e)) {
                    config.connectionState.setConnected(false)
                } else {
                    config.connectionState.setConnected(true)
                }
                NetworkErrorHandler.handle(e, protocol, endpoint.name, null)
            }
        }

        // Reached only when the refresh returns false. The caller still gets the first 401 result
        // after the logout.
        config.getKoin().get<LogoutHandler>().logout()
        return result
    }
}
