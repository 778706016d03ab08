/*
 * Sends one GET request for a route's geometry and turns the answer into an ApiResult: a
 * SuccessResult of route points for 2xx, an ErrorResult for 401, httpErrorResult output for other
 * codes, and a LogErrorMapper result for any thrown exception. Each attempt builds its request
 * from the same ApiRequest, host, protocol, content type and device headers, with a new client
 * from tokenStore. After every response, the store's flag is set true. A thrown exception sets it
 * false only when isNetworkException reports a network failure. A 401 on the first attempt
 * triggers the SessionRefresher, and only a successful refresh leads to a second send.
 */
package app.request2

import app.brirenia.LogErrorMapper
import app.network.request.ApiRequest
import auth.SessionRefresher
import body.readBodyText
import common.defaultProtocol
import common.parseErrorDetails
import common.parseErrorMessage
import content.setContentType
import org.koin.core.component.KoinComponent as ComponentHost
import entities.RouteGeometryResponse
import entities.toRoutePoints
import errors.httpErrorResult
import io.ktor.http.HttpMethod
import http.defaultContentType
import app.http.request.RequestBuilder
import httprequest.headers
import inject.resolverOf
import logout.UnauthorizedHandler
import network.appendPath
import network.isNetworkException
import responses.requestInfo
import responses.requestUrl
import app.model3.ApiResult
import result.ErrorResult
import app.model3.SuccessResult
import app.routes.SyncCoordinator
import statement.RequestStatement
import types.BodyType
import kotlin.reflect.typeOf

/**
 * Loads the geometry of a route from the client gateway. An unauthorized answer is retried
 * once after the session has been refreshed.
 */
class CommercialTrSender(private val context: ComponentHost, private val timeoutMillis: Long) {

    suspend fun loadRouteGeometry(): ApiResult {
        // The cast is outside any try, so a context that is not a SyncCoordinator throws
        // ClassCastException to the caller instead of becoming an ErrorResult.
        val coordinator = context as SyncCoordinator
        val tokenStore = coordinator.contactNumberManager()
        // timeoutMillis becomes a path segment as it stands, so a value of 42 gives
        // client-gateway/api/route/v1/routes/42/route-geometry.
        val route = ApiRequest(
            method = HttpMethod.GET,
            path = "client-gateway/api/route/v1/routes/$timeoutMillis/route-geometry"
        )
        // Built once and passed to appendHeaders on both attempts, so the retry carries the same
        // device headers.
        val extra = mapOf(
            "X-Device-ID" to coordinator.sessionManager.deviceId(),
            "X-Device-ID-Name" to coordinator.deviceInfo.deviceName
        )
        val host = coordinator.contactNumberManager().host()
        val protocol = defaultProtocol()
        val contentType = defaultContentType()
        // An unauthorized answer is retried once; a failed session refresh is reported.
        val retryOnUnauthorized = true
        val reportExpiredSession = true
        // Only the first attempt's 401 branch sets this, and it is what tells that case apart from
        // other ErrorResult values at the retry check.
        var unauthorized = false

        val result: ApiResult = try {
            val httpClient = tokenStore.newHttpClient()
            val builder = RequestBuilder()
            builder.method = route.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            appendPath(url, route.path)
            headers(builder) { tokenStore.appendHeaders(it, extra) }
            setContentType(builder, contentType)
            // The label attribute is always attached, but the labels list is attached only when it
            // is non-null and non-empty, so an empty list leaves labelsKey unset.
            builder.attributes.put(LogErrorMapper.labelKey, route.label)
            val labels = route.labels
            if (labels != null && !labels.isEmpty()) {
                builder.attributes.put(LogErrorMapper.labelsKey, route.labels)
            }
            val response = RequestStatement(builder, httpClient).execute()
            // Runs only after execute returns, so any status code, including 401 or 500, sets the
            // flag true.
            tokenStore.contactNumberStore().setFlag(true)
            val code = response.status().code()
            if (code in 200..299) {
                val call = response.call()
                // If typeOf throws, the type is passed as null and BodyType gets only the class.
                val type = try {
                    typeOf<RouteGeometryResponse>()
                } catch (e: Throwable) {
                    null
                }
                val body = call.receive(BodyType(RouteGeometryResponse::class, type))
                SuccessResult(toRoutePoints(body as RouteGeometryResponse))
            } else if (code == 401) {
                val text = readBodyText(response)
                val message = parseErrorMessage(text)
                unauthorized = true
                // The body is read as text once and reused for the message, the details and the
                // raw text, and a missing message becomes an empty string.
                ErrorResult(4, requestUrl(response), message ?: "", parseErrorDetails(text), text)
            } else {
                val text = readBodyText(response)
                val message = parseErrorMessage(text)
                val requestUrl = requestUrl(response)
                httpErrorResult(response.status().code(), requestUrl, message ?: "", requestInfo(response), text)
            }
        } catch (e: Exception) {
            // Network failures set the flag false, and every other exception sets it true before
            // being mapped.
            if (isNetworkException(e)) {
                tokenStore.contactNumberStore().setFlag(false)
            } else {
                tokenStore.contactNumberStore().setFlag(true)
            }
            LogErrorMapper.map(e, protocol, route.logName, null)
        }

        // Only the 401 case reaches the refresh below: an HTTP error from httpErrorResult or a
        // mapped exception from LogErrorMapper is returned without a refresh or a second attempt.
        if (result !is ErrorResult || !unauthorized || !retryOnUnauthorized) {
            return result
        }
        // Both services come from the resolver of tokenStore with null qualifier and parameters,
        // and the cast assumes the lookup returns that type.
        val refresher = resolverOf(tokenStore).get(SessionRefresher::class, null, null) as SessionRefresher
        // If the refresh fails, the handler runs and then the original 401 ErrorResult is
        // returned.
        if (!refresher.refresh()) {
            if (reportExpiredSession) {
                val handler = resolverOf(tokenStore).get(UnauthorizedHandler::class, null, null) as UnauthorizedHandler
                handler.handle()
            }
            return result
        }

        // The second attempt repeats the first but never sets unauthorized, so a second 401 is
        // returned as an ErrorResult with no further refresh.
        return try {
            val httpClient = tokenStore.newHttpClient()
            val builder = RequestBuilder()
            builder.method = route.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            appendPath(url, route.path)
            headers(builder) { tokenStore.appendHeaders(it, extra) }
            setContentType(builder, contentType)
            val attributes = builder.attributes
            attributes.put(LogErrorMapper.labelKey, route.label)
            val labels = route.labels
            if (labels != null && !labels.isEmpty()) {
                builder.attributes.put(LogErrorMapper.labelsKey, route.labels)
            }
            val response = RequestStatement(builder, httpClient).execute()
            tokenStore.contactNumberStore().setFlag(true)
            val code = response.status().code()
            if (code in 200..299) {
                val call = response.call()
                val type = try {
                    typeOf<RouteGeometryResponse>()
                } catch (e: Throwable) {
                    null
                }
                val body = call.receive(BodyType(RouteGeometryResponse::class, type))
                SuccessResult(toRoutePoints(body as RouteGeometryResponse))
            } else if (code == 401) {
                val text = readBodyText(response)
                val message = parseErrorMessage(text)
                ErrorResult(4, requestUrl(response), message ?: "", parseErrorDetails(text), text)
            } else {
                val text = readBodyText(response)
                val message = parseErrorMessage(text)
                val requestUrl = requestUrl(response)
                httpErrorResult(response.status().code(), requestUrl, message ?: "", requestInfo(response), text)
            }
        } catch (e: Exception) {
            if (isNetworkException(e)) {
                tokenStore.contactNumberStore().setFlag(false)
            } else {
                tokenStore.contactNumberStore().setFlag(true)
            }
            // As in the first attempt, the exception is mapped with the protocol and the route's
            // logName, with null as the last argument.
            LogErrorMapper.map(e, protocol, route.logName, null)
        }
    }
}
