/*
 * Deletes one scan of a shipping by sending a POST to its delete endpoint and turning the outcome
 * into an ApiResult. invoke builds the request from the repository's client, runs it and records
 * connectivity. Any received response marks the client online, and so does any exception that is
 * not a network error. Non-success statuses go through errorResult and exceptions through
 * ApiErrorHandler.handle. An Unauthorized result leads to one session refresh. If the refresh
 * fails, the user is logged out; if it succeeds, the identical request is sent one more time.
 */
package app.cargo.documents

import api.ApiResult
import api.Success
import api.Unauthorized
import extensions.appendPath
import extensions.isNetworkError
import http.ContentTypes
import io.ktor.http.HttpMethod
import http.URLProtocol
import httpbody.bodyAsText
import httpext.contentType
import httpext.isSuccess
import httprequest.HttpRequestBuilder
import httpstatement.HttpStatement
import network.ApiErrorHandler
import app.network.request.ApiRequest
import responses.requestUrl
import responses.responseHeaders
import results.errorResult
import session.SessionRefresher
import session.LogoutHandler
import text.ResponseCharsets

class ScanDeleteContinuation(
    private val repository: ScanRepository,
    private val shippingId: Long,
    private val scanId: Long,
) {
    suspend operator fun invoke(): ApiResult {
        val client = repository.apiClient()
        val request = ApiRequest(
            HttpMethod.Post,
            "cargo-documents-integration/v1/shippings/$shippingId/scans/$scanId/delete",
        )
        // The host is read once, so the retry after a refresh goes to the same host as the first
        // attempt.
        val host = client.host()
        val protocol = URLProtocol.HTTPS
        val contentType = ContentTypes.Json

        val result: ApiResult = try {
            val httpClient = client.httpClient
            val builder = HttpRequestBuilder()
            builder.method = request.method
            builder.url.protocol = protocol
            builder.url.host = host
            builder.url.appendPath(request.path)
            // Default headers are read again for each attempt rather than copied from the first
            // builder.
            for ((key, value) in client.defaultHeaders()) {
                builder.headers.append(key, value)
            }
            builder.contentType(contentType)
            builder.attributes.put(ApiErrorHandler.tagKey, request.tag)
            val extras = request.extras
            // Extras are attached only when non-null and non-empty, so an empty map leaves the
            // attribute absent.
            if (!extras.isNullOrEmpty()) {
                builder.attributes.put(ApiErrorHandler.extrasKey, extras)
            }
            val response = HttpStatement(builder, httpClient).execute()
            // A received response counts as online even when its status is an error.
            client.connectivity.update(true)
            if (response.status.isSuccess()) {
                Success(Unit)
            } else {
                val statusCode = response.status.value
                val url = response.requestUrl()
                val body = response.bodyAsText(ResponseCharsets.standard)
                errorResult(statusCode, url, body, response.responseHeaders(), body)
            }
        } catch (e: Exception) {
            // Only network errors mark the client offline; any other exception still counts as
            // online before being mapped.
            if (e.isNetworkError()) {
                client.connectivity.update(false)
            } else {
                client.connectivity.update(true)
            }
            ApiErrorHandler.handle(e, protocol, request.path, null)
        }

        // Every result except Unauthorized, including other errors, is returned without a refresh.
        if (result !is Unauthorized) {
            return result
        }

        // Refresh the session once; sign out if that fails
        val refresher = client.koin().scopeRegistry.rootScope.get<SessionRefresher>()
        // When the refresh reports failure, the handler logs out and the original Unauthorized
        // result is returned with no retry.
        if (!refresher.refresh()) {
            val logoutHandler = client.koin().scopeRegistry.rootScope.get<LogoutHandler>()
            logoutHandler.logout()
            return result
        }

        // Retry the request after a successful refresh
        return try {
            val httpClient = client.httpClient
            val builder = HttpRequestBuilder()
            builder.method = request.method
            builder.url.protocol = protocol
            builder.url.host = host
            builder.url.appendPath(request.path)
            for ((key, value) in client.defaultHeaders()) {
                builder.headers.append(key, value)
            }
            builder.contentType(contentType)
            builder.attributes.put(ApiErrorHandler.tagKey, request.tag)
            val extras = request.extras
            // This is the same non-null, non-empty test as in the first attempt, written out in
            // full.
            if (extras != null && !extras.isEmpty()) {
                builder.attributes.put(ApiErrorHandler.extrasKey, extras)
            }
            val response = HttpStatement(builder, httpClient).execute()
            client.connectivity.update(true)
            if (response.status.isSuccess()) {
                return Success(Unit)
            }
            val statusCode = response.status.value
            val url = response.requestUrl()
            val body = response.bodyAsText(ResponseCharsets.standard)
            errorResult(statusCode, url, body, response.responseHeaders(), body)
        } catch (e: Exception) {
            if (e.isNetworkError()) {
                client.connectivity.update(false)
            } else {
                client.connectivity.update(true)
            }
            ApiErrorHandler.handle(e, protocol, request.path, null)
        }
    }
}
