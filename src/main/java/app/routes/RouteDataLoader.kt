/*
 * Fetches fuel stations and route geometry for one id from the route gateway, using the HTTP
 * client, headers and base URL held by contextProvider.root. Each public fetch builds a GET
 * ApiRequest with routeId in its path and passes it to loadResponse together with a decoding type
 * and a mapper. loadResponse calls requestOnce and, only when the result is an ErrorResult,
 * refreshes the token and calls it once more. requestOnce turns HTTP statuses and exceptions into
 * LinkItem results, rethrowing only cancellation, and records service availability on the shared
 * config as a side effect.
 */
package app.routes

import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import app.network.request.ApiRequest
import app.model3.ErrorResult
import app.model3.LinkItem
import app.model3.SuccessResult
import auth.TokenRefresher
import app.cargo2.ResponseParser
import app.support.AppSupportUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import app.support.AppUtils.isNetworkException
import app.support.Clock2
import app.support.AppSupportUtils.responseDetail
import app.support.AppSupportUtils.responseOrigin
import session.LogoutHandler
import app.gateway.entities.FuelStationDataResponse
import app.gateway.entities.GeoWrapperResponse
import routeentities.fuelStationsMapper
import routeentities.routeGeometryMapper

/**
 * Loads route data from the route gateway: fuel stations and route geometry
 * of a route car, and route geometry of a prileria.
 */
class RouteDataLoader(
    private val contextProvider: SyncCoordinator,
    private val routeId: Long,
) {
    /**
     * Returns SuccessResult with the output of fuelStationsMapper on a 2xx response, or otherwise
     * the error result from loadResponse.
     */
    suspend fun fetchFuelStations(): LinkItem {
        val config = contextProvider.root
        val request = ApiRequest(
            method = HttpMethod.Get,
            path = "client-gateway/api/route/v1/routecars/$routeId/fuel-stations",
        )
        // The body is decoded as FuelStationDataResponse before mapping, and the base URL is used
        // as the URL host, with the protocol taken separately from Clock2.
        return loadResponse<FuelStationDataResponse>(config, request, contextProvider.root.getCommonBaseUrl(),
                            Clock2.currentProtocol(), ContentType.Application.Json, fuelStationsMapper)
    }

    suspend fun fetchRouteGeometry(): LinkItem {
        val config = contextProvider.root
        val request = ApiRequest(
            method = HttpMethod.Get,
            path = "client-gateway/api/route/v1/routecars/$routeId/route-geometry",
        )
        // The body is decoded as GeoWrapperResponse and mapped by routeGeometryMapper, the same
        // pair used by fetchPrileriaRouteGeometry.
        return loadResponse<GeoWrapperResponse>(config, request, contextProvider.root.getCommonBaseUrl(),
                            Clock2.currentProtocol(), ContentType.Application.Json, routeGeometryMapper)
    }

    /**
     * The same route id is used here as a prileria id.
     */
    suspend fun fetchPrileriaRouteGeometry(): LinkItem {
        val config = contextProvider.root
        // Only the path differs from fetchRouteGeometry: waysheets instead of routecars.
        val request = ApiRequest(
            method = HttpMethod.Get,
            path = "client-gateway/api/route/v1/waysheets/$routeId/route-geometry",
        )
        return loadResponse<GeoWrapperResponse>(config, request, contextProvider.root.getCommonBaseUrl(),
                            Clock2.currentProtocol(), ContentType.Application.Json, routeGeometryMapper)
    }

    /**
     * Inline with reified T so the concrete type reaches response.body<T>() inside requestOnce.
     */
    private suspend inline fun <reified T : Any> loadResponse(
        config: ApiConfig,
        request: ApiRequest,
        baseUrl: String,
        protocol: URLProtocol,
        contentType: ContentType,
        mapper: (T) -> Any?,
    ): LinkItem {
        // Any result that is not an ErrorResult, including SuccessResult, is returned without a
        // refresh. This also covers whatever toApiError or buildErrorResponse produce if it is not
        // an ErrorResult.
        val result = requestOnce<T>(config, request, baseUrl, protocol, contentType, mapper)
        if (result !is ErrorResult) {
            return result
        }
        // On an error the session is refreshed and the request is sent once more
        val refreshed = config.getKoin().get<TokenRefresher>().refresh()
        // When the refresh fails, LogoutHandler is notified and the first error is returned; the
        // request is not sent again.
        if (!refreshed) {
            config.getKoin().get<LogoutHandler>().logout()
            return result
        }
        // This second outcome is returned as is, even if it is an error again, so one call sends
        // at most two requests and does at most one refresh.
        return requestOnce<T>(config, request, baseUrl, protocol, contentType, mapper)
    }

    /**
     * Sends one request and turns its outcome into a result without throwing: 2xx is mapped, 401
     * becomes ErrorResult with code 4, other statuses go to AppSupportUtils.create, and exceptions go
     * to LogErrorMapper.handle.
     */
    private suspend inline fun <reified T : Any> requestOnce(
        config: ApiConfig,
        request: ApiRequest,
        baseUrl: String,
        protocol: URLProtocol,
        contentType: ContentType,
        mapper: (T) -> Any?,
    ): LinkItem {
        return try {
            val client = config.getEnvironment()
            val builder = HttpRequestBuilder()
            builder.method = request.method
            builder.url.protocol = protocol
            builder.url.host = baseUrl
            // appendPathSegments splits the path on '/', so each part becomes its own segment
            // instead of one segment with encoded slashes.
            builder.url.appendPathSegments(request.path)
            // Keys and values are converted with toString, so getCommonHeaders may hold entries
            // that are not strings.
            for ((key, value) in config.getCommonHeaders()) {
                builder.headers.append(key.toString(), value.toString())
            }
            builder.contentType(contentType)
            // These attributes carry the log level and the unmasked field list to the logging
            // side; the field list is attached only when it is non-empty.
            builder.attributes.put(LogErrorMapper.logLevelKey, request.logLevel)
            if (!request.unmaskedFields.isNullOrEmpty()) {
                builder.attributes.put(LogErrorMapper.unmaskedFieldsKey, request.unmaskedFields)
            }
            val response = HttpStatement(builder, client).execute()
            // Getting any response, whatever its status, marks the service as available.
            config.getServiceConfig().setAvailable(true)
            val status = response.status.value
            when {
                status in 200..299 -> SuccessResult(mapper(response.body<T>()))
                // The raw 401 body is parsed for a message and a detail. A missing message becomes
                // an empty string, and the full text is kept as the last argument.
                status == 401 -> {
                    val text = response.bodyAsText()
                    val message = ResponseParser.extractMessage(text)
                    ErrorResult(responseOrigin(response), message ?: "", null, ResponseParser.extractDetail(text), text)
                }
                else -> {
                    val text = response.bodyAsText()
                    val message = ResponseParser.extractMessage(text)
                    val url = responseOrigin(response)
                    // Unlike the 401 branch, the detail here comes from responseDetail(response)
                    // rather than from the parsed body.
                    AppSupportUtils.toApiError(response.status.value, url, message ?: "", responseDetail(response), text)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it propagates instead of becoming an error result;
            // this catch must stay before the general Exception catch.
            throw e
        } catch (e: Exception) {
            // Only network exceptions mark the service as unavailable. A decoding or mapper
            // failure in the 2xx branch keeps it available.
            if (isNetworkException(e)) {
                config.getServiceConfig().setAvailable(false)
            } else {
                config.getServiceConfig().setAvailable(true)
            }
            // The exception, protocol and host are passed on to build the returned result. No
            // request is sent again here, because any retry belongs to loadResponse.
            LogErrorMapper.buildErrorResponse(e, protocol, baseUrl, null) as LinkItem
        }
    }
}
