/*
 * Fetches three shipment-scoped cargo-document resources over HTTP and returns each outcome as an
 * ApiResult instead of throwing. Each public fetch builds a GET request whose path embeds
 * shipmentId and passes it, with a mapper for the response body, to performCall. performCall runs
 * executeOnce, and on a 401 it refreshes the token and repeats the call once. executeOnce marks a
 * 401 failure by adding that exact result object to unauthorizedResults, and performCall reads the
 * mark by removing it. Every attempt also updates the online flag on the service config.
 */
package app.cargo.documents

import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import app.network.request.ApiRequest
import app.auth.TokenRefresher
import app.cargo.documents.entities.CargoDocumentMappers
import app.cargo.documents.entities.DOPPStatusResponse
import app.scan4.ScanRequirementsResponse
import app.scan4.ShipmentScansResponse
import app.di.ServiceLocator
import app.errors.HttpErrors
import app.http.ContentType
import app.http.ContentTypes
import app.http.HttpMethod
import app.http.UrlProtocol
import app.http.call.body
import app.http.content.bodyAsText
import app.http.ext.setContentType
import app.http.request.HttpRequestBuilder
import app.http.statement.HttpStatement
import app.http.utils.ErrorBodyParser
import app.http.utils.UrlProtocols
import app.network.entities2.DataResponse
import app.network.response.ResponseDetails
import app.result.ApiResult
import session.LogoutHandler
import app.support.AppUtils
import java.util.Collections
import java.util.IdentityHashMap

class CargoDocumentRequest(
    private val service: ScanUploader,
    private val shipmentId: Long
) {

    /**
     * Identity-based, so only the very Failure instance created for a 401 is recognised, even if
     * another result compares equal to it. The synchronized wrapper lets overlapping calls add and
     * remove entries without extra locking.
     */
    private val unauthorizedResults: MutableSet<ApiResult> =
        Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))

    suspend fun fetchDoppStatus(): ApiResult {
        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "cargo-documents-integration/v1/documents/dopp/$shipmentId/status"
        )
        // The mapper turns the deserialized DataResponse into the value held by ApiResult.Success;
        // the other two fetches follow the same pattern.
        return performCall<DOPPStatusResponse>(request, CargoDocumentMappers.doppStatus)
    }

    suspend fun fetchScanRequirements(): ApiResult {
        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "cargo-documents-integration/v1/shippings/$shipmentId/scan-requirements"
        )
        return performCall<ScanRequirementsResponse>(request, CargoDocumentMappers.scanRequirements)
    }

    suspend fun fetchShipmentScans(): ApiResult {
        val request = ApiRequest(
            method = HttpMethod.GET,
            path = "cargo-documents-integration/v1/shippings/$shipmentId/scans"
        )
        return performCall<ShipmentScansResponse>(request, CargoDocumentMappers.shipmentScans)
    }

    private suspend inline fun <reified T> performCall(
        request: ApiRequest,
        mapper: (DataResponse<T>) -> Any?,
        retryOnUnauthorized: Boolean = true,
        logoutOnRefreshFailure: Boolean = true
    ): ApiResult {
        val config = service.config
        // The logistic base URL is used as the bare host; the protocol and content type come from
        // shared defaults.
        val host = service.config.getLogisticBaseUrl()
        val protocol = UrlProtocols.defaultProtocol()
        val contentType = ContentTypes.defaultType()
        val result = executeOnce(config, request, mapper, host, protocol, contentType)
        // Removing both tests for and clears the mark, so the set keeps no reference to the
        // result. For example, a 404 result was never added, so remove returns false and the
        // result is returned unchanged.
        val unauthorized = unauthorizedResults.remove(result)
        // Only a 401 failure triggers the refresh-and-retry path.
        if (!unauthorized || !retryOnUnauthorized) {
            return result
        }
        // On a 401 failure, refresh the token and repeat the call once.
        val tokenRefresher = ServiceLocator.scopeOf(config)
            .get(TokenRefresher::class, null, null) as TokenRefresher
        // When refresh fails, the original 401 Failure is returned; logout happens first only if
        // logoutOnRefreshFailure is set.
        if (!tokenRefresher.refreshToken()) {
            if (logoutOnRefreshFailure) {
                val logoutHandler = ServiceLocator.scopeOf(config)
                    .get(LogoutHandler::class, null, null) as LogoutHandler
                logoutHandler.logout()
            }
            return result
        }
        // The retry reuses the host, protocol and content type from the first attempt. Removing
        // its result drops any new 401 mark, so a second 401 is returned as a plain failure with
        // no further retry.
        return executeOnce(config, request, mapper, host, protocol, contentType)
            .also { unauthorizedResults.remove(it) }
    }

    private suspend inline fun <reified T> executeOnce(
        config: ApiConfig,
        request: ApiRequest,
        mapper: (DataResponse<T>) -> Any?,
        host: String,
        protocol: UrlProtocol,
        contentType: ContentType
    ): ApiResult {
        return try {
            val client = config.getHttpClient()
            val builder = HttpRequestBuilder()
            builder.method = request.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            AppUtils.appendPath(url, request.path)
            val headers = builder.headers
            for ((key, value) in config.getCommonHeaders()) {
                headers.append(key, value)
            }
            builder.setContentType(contentType)
            // The tag is always attached for error logging; extras only when the map is non-null
            // and non-empty.
            builder.attributes.put(LogErrorMapper.requestTagKey(), request.tag)
            val extras = request.extras
            if (!extras.isNullOrEmpty()) {
                builder.attributes.put(LogErrorMapper.requestExtrasKey(), request.extras)
            }
            val response = HttpStatement(builder, client).execute()
            // Any received response, whatever its status, counts as being online.
            config.getServiceConfig().setOnline(true)
            val code = response.status.value
            if (code in 200..299) {
                // The mapper's output may be null and is still wrapped as a Success.
                ApiResult.Success(mapper(response.body<DataResponse<T>>()))
            } else if (code == 401) {
                val text = response.bodyAsText()
                val message = ErrorBodyParser.message(text)
                // A missing parsed message becomes an empty string. Recording the failure here is
                // what lets performCall choose the retry path.
                ApiResult.Failure(
                    4,
                    ResponseDetails.summary(response),
                    message ?: "",
                    ErrorBodyParser.details(text),
                    text
                ).also { unauthorizedResults.add(it) }
            } else {
                val text = response.bodyAsText()
                val message = ErrorBodyParser.message(text)
                val summary = ResponseDetails.summary(response)
                // Unlike the 401 branch, details come from the response metadata rather than from
                // parsing the body text.
                HttpErrors.fromResponse(
                    response.status.value,
                    summary,
                    message ?: "",
                    ResponseDetails.details(response),
                    text
                )
            }
        } catch (ex: Exception) {
            // Only network exceptions mark the service offline. Other failures, such as a 2xx body
            // that cannot be deserialized or mapped, still count as online.
            if (AppUtils.isNetworkException(ex)) {
                config.getServiceConfig().setOnline(false)
            } else {
                config.getServiceConfig().setOnline(true)
            }
            LogErrorMapper.buildErrorResponse(ex, protocol, request.label, null)
        }
    }
}
