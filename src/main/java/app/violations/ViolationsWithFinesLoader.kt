/*
 * Loads violation fines grouped by shipment for one region and returns them as a LinkItem. A local
 * requestOnce builds a Ktor request from the owner's api, sends it and records reachability in
 * api.connectionState. It then turns the response into a SuccessResult through the mapper for 2xx,
 * an ErrorResult for 401, or httpErrorResult for any other status. load calls it once, and on an
 * ErrorResult it refreshes the token and tries once more, logging out instead when the refresh
 * fails.
 */
package app.violations

import app.auth.TokenRefresher
import app.pelrarel.response.GetViolationsWithFinesByShipmentResponse
import app.pelrarel.response.ResponseMappers
import app.model3.ErrorResult
import app.model3.LinkItem
import app.model3.SuccessResult
import app.network.ApiCallHandler
import app.network.entities2.DataResponse
import app.network.errors.httpErrorResult
import app.network.request.ApiRequest
import app.network.response.requestDetails
import app.network.response.requestUrl
import app.network.util.extractErrorDetails
import app.network.util.extractErrorMessage
import app.network.util.isConnectivityError
import session.LogoutHandler
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException

/**
 * regionId becomes the last path segment; owner supplies the api client, host, headers and
 * connection state.
 */
class ViolationsWithFinesLoader(
    private val regionId: Int,
    private val owner: ScopedTaskHost
) {
    suspend fun load(): LinkItem {
        val api = owner.api
        val host = owner.api.host
        val request =
            ApiRequest(vn.y_2.b, "/fms-bff/api/v1/mobile/violations/fines/by-shipments/$regionId")
        val mapper = ResponseMappers.violationsWithFines
        val protocol = i7.c_2.E()
        val contentType = vn.c_2.a()

        // Each call builds a new HttpRequestBuilder and re-reads api.headers, so the second
        // attempt does not reuse the first request's headers.
        suspend fun requestOnce(): LinkItem =
            try {
                val client = api.httpClient
                val builder = HttpRequestBuilder()
                builder.method = request.method
                builder.url.protocol = protocol
                builder.url.host = host
                builder.url.appendPathSegments(request.path)
                for ((key, value) in api.headers) {
                    builder.headers.append(key, value)
                }
                builder.contentType(contentType)
                builder.attributes.put(ApiCallHandler.infoKey, request.info)
                val extras = request.extras
                // Extras are attached only when present and non-empty, so an empty map leaves the
                // attribute unset.
                if (extras != null && !extras.isEmpty()) {
                    builder.attributes.put(ApiCallHandler.extrasKey, extras)
                }
                val response = HttpStatement(builder, client).execute()
                // Any received response, even an error status, proves the server was reachable, so
                // availability is set before the status is checked.
                api.connectionState.setAvailable(true)
                val status = response.status.value
                // Any 2xx status, such as 204, takes this branch and decodes the body as a
                // DataResponse.
                if (status in 200..299) {
                    SuccessResult(
                        mapper(response.body<DataResponse<GetViolationsWithFinesByShipmentResponse>>())
                    )
                } else if (status == 401) {
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    // A missing error message becomes an empty string, while the raw body text is
                    // kept for the caller.
                    ErrorResult(4, response.requestUrl(), message ?: "", extractErrorDetails(text), text)
                } else {
                    val text = response.bodyAsText()
                    val message = extractErrorMessage(text)
                    val url = response.requestUrl()
                    httpErrorResult(response.status.value, url, message ?: "", response.requestDetails(), text)
                }
            } catch (e: CancellationException) {
                // Rethrown before the generic catch, so coroutine cancellation is never turned
                // into an error result.
                throw e
            } catch (e: Exception) {
                // Only connectivity failures mark the network as unavailable
                if (isConnectivityError(e)) {
                    api.connectionState.setAvailable(false)
                } else {
                    api.connectionState.setAvailable(true)
                }
                ApiCallHandler.handleError(e, protocol, request.endpointName, null)
            }

        val result = requestOnce()
        // Only a 401 gives an ErrorResult and leads to a token refresh and a second attempt; other
        // statuses and exceptions are returned as they are.
        if (result !is ErrorResult) {
            return result
        }

        // Unauthorized: refresh the token and repeat the request once, log out if the refresh fails
        val refreshed = api.getKoin().get<TokenRefresher>().refreshToken()
        if (!refreshed) {
            // After logout the first attempt's result is returned unchanged.
            api.getKoin().get<LogoutHandler>().logout()
            return result
        }
        // The second attempt's result is returned as it is; there is no third try.
        return requestOnce()
    }
}
