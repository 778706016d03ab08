/*
 * Fetches one commercial transport request by id and turns the HTTP outcome into an ApiResult: a
 * 2xx body is mapped to a SuccessResult, a 401 becomes an UnauthorizedResult, any other status
 * goes through httpErrorResult, and exceptions go to ApiCallHandler. Each attempt also updates the
 * environment's network availability flag. Only an UnauthorizedResult leads to a TokenRefresher
 * call through Koin. A successful refresh sends the identical request a second time and returns
 * that outcome. A failed refresh logs out through the session handler and returns the first 401
 * result.
 */
package app.request2

import app.api.ApiCallHandler
import app.auth.TokenRefresher
import app.base.BaseRepository
import app.commercial.CommercialTrRepository
import app.commercial.CommercialTrRequests
import app.connectivity.isNetworkError
import app.errors.httpErrorResult
import app.http.requestUrlOf
import app.http.responseDetailsOf
import app.mapping2.CommercialTRResponse
import app.mapping2.ResponseMappers
import app.network.entities2.DataResponse
import app.model3.ApiResult
import app.model3.SuccessResult
import app.model3.UnauthorizedResult
import session.LogoutHandler as SessionTerminator
import app.util.apiProtocol
import app.util.extractDetails
import app.util.extractMessage
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path

/*
 * Loads a commercial transport request. On a 401 answer the token is refreshed
 * and the request is sent once more; if the refresh fails, the session is ended.
 * Any exception is mapped into a result by the call handler.
 */
class CommercialTrSender(val repository: BaseRepository, val requestId: Long) {

    private suspend fun send(): ApiResult {
        val handler = ApiCallHandler
        // The repository must be a CommercialTrRepository. The cast runs before the try, so a
        // ClassCastException here is thrown to the caller and is not mapped by the handler.
        val environment = (repository as CommercialTrRepository).environment
        val apiRequest = CommercialTrRequests.commercialTr(requestId)
        val mapper = ResponseMappers.commercialTr
        // This single query parameter is appended to the URL, forwarded to handleError on failure,
        // and makes hasParamsKey true on every request, since the map is never empty.
        val params = mapOf("comment" to "TTH")
        val baseHost = repository.environment.host
        val urlProtocol = URLProtocol.apiProtocol
        val jsonType = ContentType.Application.Json

        val result: ApiResult = try {
            val response = environment.httpClient.request {
                method = apiRequest.method
                url {
                    protocol = urlProtocol
                    host = baseHost
                    path(apiRequest.path)
                    params.forEach { (key, value) -> parameters.append(key, value) }
                }
                environment.headers.forEach { (key, value) -> headers.append(key, value) }
                contentType(jsonType)
                // These attributes are for ApiCallHandler. The items key is set only when items is
                // neither null nor empty.
                attributes.put(ApiCallHandler.requestInfoKey, apiRequest.info)
                if (!apiRequest.items.isNullOrEmpty()) {
                    attributes.put(ApiCallHandler.itemsKey, apiRequest.items)
                }
                if (params.isNotEmpty()) {
                    attributes.put(ApiCallHandler.hasParamsKey, true)
                }
            }
            // Any received response, including 4xx or 5xx, means the network is reachable, so the
            // flag is set before the status is inspected.
            environment.networkState.setAvailable(true)
            val status = response.status.value
            // The range is inclusive, so for example 200 and 299 are both mapped as success. The
            // body is decoded as DataResponse<CommercialTRResponse> and passed through the
            // commercialTr mapper.
            if (status in 200..299) {
                SuccessResult(mapper(response.body<DataResponse<CommercialTRResponse>>()))
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = extractMessage(text)
                // A missing message becomes an empty string. Details come from the raw body text
                // here, while the generic error branch uses responseDetailsOf(response).
                UnauthorizedResult(4, requestUrlOf(response), message ?: "", extractDetails(text), text)
            } else {
                val text = response.bodyAsText()
                val message = extractMessage(text)
                // For example, a 500 reply is passed on with status 500, the request URL and the
                // body text.
                httpErrorResult(response.status.value, requestUrlOf(response), message ?: "", responseDetailsOf(response), text)
            }
        } catch (e: Exception) {
            // Only errors that isNetworkError classifies as network failures mark the network
            // unavailable. Other exceptions, such as a body decoding failure, leave it marked
            // available.
            if (isNetworkError(e)) {
                environment.networkState.setAvailable(false)
            } else {
                environment.networkState.setAvailable(true)
            }
            // The handler receives the protocol, path and params, but not the host.
            handler.handleError(e, urlProtocol, apiRequest.path, params)
        }

        // Success and non-401 errors return here without any token refresh.
        if (result !is UnauthorizedResult) {
            return result
        }

        // The token may have expired: refresh it and send the request once more.
        if (environment.getKoin().get<TokenRefresher>().refresh()) {
            // The retry result is returned as is. A second 401 comes back as an UnauthorizedResult
            // with no further refresh and no logout.
            return try {
                val response = environment.httpClient.request {
                    method = apiRequest.method
                    url {
                        protocol = urlProtocol
                        host = baseHost
                        path(apiRequest.path)
                        params.forEach { (key, value) -> parameters.append(key, value) }
                    }
                    environment.headers.forEach { (key, value) -> headers.append(key, value) }
                    contentType(jsonType)
                    attributes.put(ApiCallHandler.requestInfoKey, apiRequest.info)
                    if (!apiRequest.items.isNullOrEmpty()) {
                        attributes.put(ApiCallHandler.itemsKey, apiRequest.items)
                    }
                    if (params.isNotEmpty()) {
                        attributes.put(ApiCallHandler.hasParamsKey, true)
                    }
                }
                environment.networkState.setAvailable(true)
                val status = response.status.value
                if (status in 200..299) {
                    SuccessResult(mapper(response.body<DataResponse<CommercialTRResponse>>()))
                } else if (status == 401) {
                    val text = response.bodyAsText()
                    val message = extractMessage(text)
                    UnauthorizedResult(4, requestUrlOf(response), message ?: "", extractDetails(text), text)
                } else {
                    val text = response.bodyAsText()
                    val message = extractMessage(text)
                    httpErrorResult(response.status.value, requestUrlOf(response), message ?: "", responseDetailsOf(response), text)
                }
            } catch (e: Exception) {
                if (isNetworkError(e)) {
                    environment.networkState.setAvailable(false)
                } else {
                    environment.networkState.setAvailable(true)
                }
                handler.handleError(e, urlProtocol, apiRequest.path, params)
            }
        }

        // The token could not be refreshed: end the session.
        environment.getKoin().get<SessionTerminator>().logout()
        // After logout the caller still receives the UnauthorizedResult from the first attempt.
        return result
    }
}
