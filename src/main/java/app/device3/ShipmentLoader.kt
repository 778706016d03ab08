/*
 * Fetches one cargo shipment, or its status list, by HTTPS GET and turns the reply into a
 * RequestResult. invoke picks the path and the mapper from mode. load builds the request pieces
 * once and hands them to execute, which sends the call, sorts the reply by status code and updates
 * the shared online state. Because load reuses the same pieces, a retry after a token refresh
 * repeats the request exactly.
 */
package app.device3

import app.network.request.ApiRequest
import app.coroutines3.BoxTokenManager
import connectivity.isNetworkError
import entities.DataResponse
import entities.ShipmentResponse
import entities.ShipmentStatusesResponse
import errorparsing.parseErrorCode
import errorparsing.parseErrorMessage
import httperrors.createHttpError
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import mappers.toShipment
import mappers.toShipmentStatuses
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import responses.requestId
import responses.requestUrl
import result.AuthenticationError
import app.model3.RequestResult
import app.model3.SuccessResult
import session.LogoutHandler

/**
 * Loads a cargo shipment by its id.
 *
 * Mode 0 requests the shipment itself, any other mode requests its statuses.
 * On an authentication error the token is refreshed once and the request is repeated.
 */
class ShipmentLoader(
    private val context: AppContext,
    private val shipmentId: String,
    private val mode: Int
) : suspend (CoroutineScope) -> RequestResult {

    /**
     * The scope argument is not read. The mode alone picks both the path and the body type, so for
     * example mode 3 decodes a ShipmentStatusesResponse from the status path.
     */
    override suspend fun invoke(scope: CoroutineScope): RequestResult =
        when (mode) {
            0 -> load<DataResponse<ShipmentResponse>>(
                "client-gateway/api/cargo-shipment/v1/shipments/" + shipmentId
            ) { toShipment(it) }
            else -> load<DataResponse<ShipmentStatusesResponse>>(
                "client-gateway/api/cargo-shipment/v1/shipments/" + shipmentId + "/status"
            ) { toShipmentStatuses(it) }
        }

    /**
     * The function has to be inline and reified because execute decodes the body with body<T>(),
     * which needs T at runtime.
     */
    private suspend inline fun <reified T> load(path: String, convert: (T) -> Any?): RequestResult {
        val apiConfig = context.apiConfig()
        val apiRequest = ApiRequest(HttpMethod.Get, path)
        // The device headers are read once here and reused for the retry, so both attempts send
        // the same values.
        val headers = mapOf(
            "X-Device-ID" to context.deviceIdSource().deviceId(),
            "X-Device-ID-Name" to context.deviceNameSource().deviceName()
        )
        val host = context.apiConfig().host()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json

        // Only an AuthenticationError leads to a refresh; every other result, successful or not,
        // goes straight back to the caller.
        val result = execute<T>(apiConfig, apiRequest, headers, host, protocol, contentType, convert)
        if (result !is AuthenticationError) {
            return result
        }

        // The token is refreshed once; if that fails the session is ended.
        val tokenManager = apiConfig.getKoin().get<BoxTokenManager>()
        if (!tokenManager.refreshToken()) {
            apiConfig.getKoin().get<LogoutHandler>().logout()
            // Here the caller gets the first 401 result after the logout has run.
            return result
        }
        // The retry result is returned whatever it is, so a second 401 triggers no further refresh
        // and one call sends at most two requests.
        return execute<T>(apiConfig, apiRequest, headers, host, protocol, contentType, convert)
    }

    private suspend inline fun <reified T> execute(
        apiConfig: ApiConfig,
        apiRequest: ApiRequest,
        extraHeaders: Map<String, String>,
        hostName: String,
        urlProtocol: URLProtocol,
        requestContentType: ContentType,
        convert: (T) -> Any?
    ): RequestResult =
        try {
            val response = apiConfig.httpClient().request {
                method = apiRequest.method
                url {
                    protocol = urlProtocol
                    host = hostName
                    // Because the path is set as encodedPath, the shipmentId goes into the URL as
                    // given, with no percent-encoding.
                    encodedPath = apiRequest.path
                }
                headers {
                    apiConfig.appendDefaultHeaders(this)
                    // Default headers are appended first and the device headers after them; append
                    // adds values rather than replacing them.
                    extraHeaders.forEach { (name, value) -> append(name, value) }
                }
                contentType(requestContentType)
                // These attributes pass the request options, and the tags when there are any, on
                // to LogErrorMapper.
                attributes.put(LogErrorMapper.optionsKey, apiRequest.options)
                val tags = apiRequest.tags
                if (tags != null && !tags.isEmpty()) {
                    attributes.put(LogErrorMapper.tagsKey, tags)
                }
            }
            // Any reply, even a 4xx or 5xx one, counts as proof that the network is up.
            apiConfig.connectionState().setOnline(true)
            val status = response.status.value
            // Success means codes 200 to 299. If decoding or convert throws, the exception ends up
            // in the catch below.
            if (status in 200 until 300) {
                SuccessResult(convert(response.body<T>()))
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // A missing error message becomes an empty string, and the raw body is kept
                // alongside the parsed code.
                AuthenticationError(4, requestUrl(response), message ?: "", parseErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                val url = requestUrl(response)
                createHttpError(response.status.value, url, message ?: "", requestId(response), text)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // turning into an error result.
            if (e is CancellationException) throw e
            // Only network failures mark the connection as lost.
            if (isNetworkError(e)) {
                apiConfig.connectionState().setOnline(false)
            } else {
                apiConfig.connectionState().setOnline(true)
            }
            // Every other exception, network or not, is mapped into a RequestResult rather than
            // thrown.
            LogErrorMapper.handle(e, urlProtocol, apiRequest.endpointName, null)
        }
}
