package app.request2

import auth.TokenRefresher
import app.pelrarel.response.GetLatestEvreTroResponse
import evretro.toDomain
import errors.errorResultOf
import exceptions.isNetworkError
import httputil.requestDescription
import httputil.responseDetails
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import network.NetworkHelper
import repository.DeliveryActRepository
import repository.latestDeliveryActEndpoint
import app.model3.ApiError
import app.model3.ApiResult
import result.ApiSuccess
import session.SessionHandler
import surface.ComponentHost
import util.defaultProtocol
import util.extractErrorDetails
import util.extractErrorMessage

class CommercialTrSender(
    private val context: ComponentHost,
    private val timeoutMillis: Long,
) {

    /**
     * Returns the first result unless it is an ApiError. Otherwise it returns the retry's outcome,
     * or the first error if the refresh fails. The requests themselves do not throw out of here,
     * because each one sits in a try/catch that maps exceptions through NetworkHelper.handleError.
     */
    private suspend fun fetchLatestEvreTro(): ApiResult {
        // context must also implement DeliveryActRepository. Otherwise this cast throws
        // ClassCastException before any request is made, outside both try blocks.
        val repository = context as DeliveryActRepository
        val apiClient = repository.apiClient
        val baseHost = repository.apiClient.host
        val endpoint = latestDeliveryActEndpoint()
        // This is the only query parameter, and its value is timeoutMillis as decimal text, so
        // 30000 is sent as vehicle_id=30000.
        val params = mapOf("vehicle_id" to timeoutMillis.toString())
        val urlProtocol = defaultProtocol()
        val requestContentType = vn.c_2.a()

        val result: ApiResult = try {
            val response = apiClient.httpClient.request {
                method = endpoint.method
                url {
                    protocol = urlProtocol
                    host = baseHost
                    appendPathSegments(endpoint.path)
                    params.forEach { (key, value) -> parameters.append(key, value) }
                }
                headers {
                    for ((key, value) in apiClient.headers) {
                        append(key, value)
                    }
                }
                contentType(requestContentType)
                // tagsKey is set only when endpoint.tags has entries. hasParamsKey is set only
                // when params is non-empty, which is always true with the single entry above.
                attributes.put(NetworkHelper.tagKey, endpoint.tag)
                if (!endpoint.tags.isNullOrEmpty()) {
                    attributes.put(NetworkHelper.tagsKey, endpoint.tags)
                }
                if (params.isNotEmpty()) {
                    attributes.put(NetworkHelper.hasParamsKey, true)
                }
            }
            // Any HTTP response, including 4xx and 5xx, counts as connected; only the catch below
            // can mark the client disconnected.
            apiClient.connectionState.setConnected(true)
            val statusCode = response.status.value
            // Both ends of the range are inclusive, so 200 and 299 are successes while 300 falls
            // through to errorResultOf.
            if (statusCode in 200..299) {
                ApiSuccess(toDomain(response.body<GetLatestEvreTroResponse>()))
            } else if (statusCode == 401) {
                val text = response.bodyAsText()
                val message = extractErrorMessage(text)
                ApiError(4, requestDescription(response), message ?: "", extractErrorDetails(text), text)
            } else {
                val text = response.bodyAsText()
                val message = extractErrorMessage(text)
                val description = requestDescription(response)
                errorResultOf(response.status.value, description, message ?: "", responseDetails(response), text)
            }
        } catch (e: Exception) {
            // Only exceptions that isNetworkError recognises mark the client disconnected; any
            // other failure still counts as having reached the server.
            if (isNetworkError(e)) {
                apiClient.connectionState.setConnected(false)
            } else {
                apiClient.connectionState.setConnected(true)
            }
            NetworkHelper.handleError(e, urlProtocol, endpoint.path, params)
        }

        // Only a 401 gives an ApiError, and it leads to a token refresh and one retry. Any other
        // result is returned untouched.
        if (result !is ApiError) {
            return result
        }

        // On an error result, refresh the token once and repeat the request
        val tokenRefresher = apiClient.getKoin().get<TokenRefresher>()
        // The retry is chosen by result type, not by status, so any ApiError reaches this refresh,
        // whatever produced it.
        if (!tokenRefresher.refreshToken()) {
            // The token could not be refreshed: end the session
            apiClient.getKoin().get<SessionHandler>().onSessionExpired()
            return result
        }

        // The retry rebuilds the same request and reads apiClient.headers again when it is sent.
        // Its result is returned as is, so a second 401 yields an ApiError without another
        // refresh.
        return try {
            val response = apiClient.httpClient.request {
                method = endpoint.method
                url {
                    protocol = urlProtocol
                    host = baseHost
                    appendPathSegments(endpoint.path)
                    params.forEach { (key, value) -> parameters.append(key, value) }
                }
                headers {
                    for ((key, value) in apiClient.headers) {
                        append(key, value)
                    }
                }
                contentType(requestContentType)
                attributes.put(NetworkHelper.tagKey, endpoint.tag)
                if (!endpoint.tags.isNullOrEmpty()) {
                    attributes.put(NetworkHelper.tagsKey, endpoint.tags)
                }
                if (params.isNotEmpty()) {
                    attributes.put(NetworkHelper.hasParamsKey, true)
                }
            }
            apiClient.connectionState.setConnected(true)
            val statusCode = response.status.value
            // This uses the same mapping as the first attempt with the branches reversed: a
            // non-2xx status splits into 401 and other codes, and 2xx is decoded.
            if (statusCode !in 200..299) {
                if (statusCode == 401) {
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    ApiError(4, requestDescription(response), message ?: "", extractErrorDetails(text), text)
                } else {
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    val description = requestDescription(response)
                    errorResultOf(response.status.value, description, message ?: "", responseDetails(response), text)
                }
            } else {
                ApiSuccess(toDomain(response.body<GetLatestEvreTroResponse>()))
            }
        } catch (e: Exception) {
            // Connection state and error mapping here match the catch of the first attempt.
            if (isNetworkError(e)) {
                apiClient.connectionState.setConnected(false)
            } else {
                apiClient.connectionState.setConnected(true)
            }
            NetworkHelper.handleError(e, urlProtocol, endpoint.path, params)
        }
    }
}
