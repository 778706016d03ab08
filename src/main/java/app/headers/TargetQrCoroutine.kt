/*
 * Fetches QR data for one delivery id over HTTPS and turns the outcome into an ApiResult. A local
 * attempt function builds the request from the endpoint descriptor and client headers, records
 * connectivity in networkState, and maps the status or exception to a result. It shares an
 * unauthorized flag with the caller, and only a 401 makes the caller try a token refresh and one
 * retry, or log out.
 */
package app.headers

import app.auth.TokenRefresher
import app.di.ServiceLocator
import app.errors.errorResultOf
import app.http.errorCodeOf
import app.http.requestUrlOf
import app.net.builder.AppUtils
import app.network.entities2.TargetQrMapper
import app.network.entities2.TargetQrResponse
import app.network.request.ApiRequest
import app.model3.ApiResult
import app.model3.ErrorResult
import app.model3.SuccessResult
import session.LogoutHandler
import app.brirenia.LogErrorMapper
import app.util.parseErrorCode
import app.util.parseErrorMessage
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

class TargetQrCoroutine {

    suspend fun fetchTargetQr(client: LazyComponents, deliveryId: Int): ApiResult {
        val apiClient = client.getClient()
        val endpoint = WaybillEndpoints.getQrForCheckin()
        val reuest = ApiRequest(deliveryId)
        val apiHost = client.getClient().host
        val urlProtocol = URLProtocol.HTTPS
        val bodyContentType = ContentType.Application.Json
        // Only the 401 branch sets this, and attempt captures it so the caller sees the change
        // after the first call.
        var unauthorized = false

        // The retry calls this again, with the same endpoint and request body.
        suspend fun attempt(): ApiResult = try {
            val response = apiClient.httpClient.request {
                method = endpoint.method
                url {
                    protocol = urlProtocol
                    host = apiHost
                    AppUtils.setPathSegments(this, endpoint.path)
                }
                // Client headers are read on each call, so the retry sends the headers present at
                // that moment.
                apiClient.headers.forEach { (key, value) -> headers.append(key, value) }
                contentType(bodyContentType)
                setBody(reuest)
                attributes.put(LogErrorMapper.settingsKey, endpoint.settings)
                val extras = endpoint.extras
                if (extras != null && extras.isNotEmpty()) {
                    // Extras are attached only when present and non-empty.
                    attributes.put(LogErrorMapper.extrasKey, extras)
                }
            }
            // Any response counts as connected, error statuses included.
            apiClient.networkState.setConnected(true)
            val status = response.status.value
            // A 204 also lands here, and its body is still decoded as TargetQrResponse.
            if (status in 200..299) {
                val data = response.body<TargetQrResponse>()
                SuccessResult(TargetQrMapper(data))
            } else if (status == 401) {
                unauthorized = true
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // Uses the fixed code 4 instead of the status, and a missing message becomes an
                // empty string.
                ErrorResult(4, requestUrlOf(response), message ?: "", parseErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                val url = requestUrlOf(response)
                errorResultOf(response.status.value, url, message ?: "", errorCodeOf(response), text)
            }
        } catch (e: Exception) {
            // Only network-type exceptions mark the client disconnected. Others, such as body
            // decoding failures, mark it connected.
            if (AppUtils.isNetworkException(e)) {
                apiClient.networkState.setConnected(false)
            } else {
                apiClient.networkState.setConnected(true)
            }
            LogErrorMapper.buildErrorResponse(e, urlProtocol, endpoint.name, null)
        }

        val result = attempt()
        // Only an ErrorResult from a 401 reaches the refresh step; any other result, including
        // other statuses and caught exceptions, returns here.
        if (result !is ErrorResult || !unauthorized) {
            return result
        }
        // Unauthorized: refresh the token and retry once, otherwise log out
        val tokenRefresher: TokenRefresher =
            ServiceLocator.scopeOf(apiClient).get(TokenRefresher::class, null, null)
        if (tokenRefresher.refresh()) {
            // The retry result is returned as is, even another 401, with no second refresh.
            return attempt()
        }
        val logoutHandler: LogoutHandler =
            ServiceLocator.scopeOf(apiClient).get(LogoutHandler::class, null, null)
        logoutHandler.logout()
        // After logout, the caller gets the original 401 error.
        return result
    }
}
