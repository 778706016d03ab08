/*
 * Sends a check-QR request built from a map type id, flags and a tag, and turns the answer into an
 * ApiResult. run sets up the request settings and calls execute. If the outcome is an
 * UnauthorizedResult, it asks a TokenRefresher for a refresh once and repeats the request if that
 * succeeds; otherwise it logs the session out. execute builds the HTTP call from the ApiConfig
 * host and headers and the ApiRequest method, path and tags, maps the status to a result type and
 * records connectivity. Exceptions come back as mapped results rather than being thrown.
 */
package app.request2

import app.auth.TokenRefresher
import app.common.defaultProtocol
import app.common.parseErrorCode
import app.common.parseErrorMessage
import app.errors.httpErrorResult
import app.http.requestUrl
import app.http.responseDetails
import app.model3.CheckQrResponse
import tender.entities.OptionalParamsRequest
import app.model3.toDomain
import app.brirenia.ApiConfig
import app.brirenia.LogErrorMapper
import app.network.request.ApiRequest
import app.model3.ApiResult
import app.model3.SuccessResult
import app.model3.UnauthorizedResult
import app.session.SessionManager
import app.util.isNetworkError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path

class CheckQrUseCase(
    private val repository: SyncRepository,
    private val typeId: Int,
    private val flags: Int,
    private val tag: String
) {

    suspend fun run(): ApiResult {
        val apiConfig = repository.apiConfig
        val request = ApiRequest.CHECK_QR
        val payload = OptionalParamsRequest(
            mapTypeId = typeId,
            flags = flags,
            tag = tag
        )
        // The converter is applied only to bodies of 2xx responses.
        val converter: (CheckQrResponse) -> Any? = CheckQrResponse::toDomain
        val host = repository.apiConfig.host
        val protocol = defaultProtocol()
        val contentType = ContentType.Application.Json
        // Both flags are constant true here, so a 401 always leads to the refresh path and, if the
        // refresh fails, to logout.
        val retryOnUnauthorized = true
        val logoutOnUnauthorized = true

        // First attempt; any result other than UnauthorizedResult is returned directly.
        val result = execute(apiConfig, request, payload, protocol, host, contentType, converter)
        if (result !is UnauthorizedResult || !retryOnUnauthorized) {
            return result
        }

        // A 401 answer triggers one token refresh and a single repeat of the request
        val refreshed = apiConfig.getKoin().get<TokenRefresher>().refresh()
        if (refreshed) {
            // The repeated call's result is returned as it is, so a second 401 gets no further
            // refresh or logout.
            return execute(apiConfig, request, payload, protocol, host, contentType, converter)
        }
        if (logoutOnUnauthorized) {
            apiConfig.getKoin().get<SessionManager>().logout()
        }
        // After logout the caller still receives the original unauthorized result.
        return result
    }

    private suspend fun execute(
        apiConfig: ApiConfig,
        request: ApiRequest,
        payload: OptionalParamsRequest,
        protocol: URLProtocol,
        host: String,
        contentType: ContentType,
        converter: (CheckQrResponse) -> Any?
    ): ApiResult {
        return try {
            val client = apiConfig.client
            val builder = HttpRequestBuilder()
            builder.method = request.method
            val url = builder.url
            url.protocol = protocol
            url.host = host
            url.path(request.path)
            for ((key, value) in apiConfig.headers) {
                builder.headers.append(key, value)
            }
            builder.contentType(contentType)
            builder.setBody(payload)
            // The request tag and scopes travel as request attributes under keys defined by
            // LogErrorMapper.
            builder.attributes.put(LogErrorMapper.requestTagKey, request.requestTag)
            val scopes = request.scopes
            // The scopes attribute is added only when the list is non-null and non-empty.
            if (scopes != null && scopes.isNotEmpty()) {
                builder.attributes.put(LogErrorMapper.scopesKey, scopes)
            }

            val response = HttpStatement(builder, client).execute()
            // Any received response, whatever its status, marks the connection as up.
            apiConfig.connectivity.setConnected(true)
            val status = response.status.value
            // The range is inclusive, so a 204 is also read as a CheckQrResponse body.
            if (status in 200..299) {
                SuccessResult(converter(response.body<CheckQrResponse>()))
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // A missing error message becomes an empty string, and the raw body text is kept
                // alongside the parsed code.
                UnauthorizedResult(4, response.requestUrl(), message ?: "", parseErrorCode(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                httpErrorResult(response.status.value, response.requestUrl(), message ?: "", response.responseDetails(), text)
            }
        } catch (e: Exception) {
            // Only network errors mark the connection as down; other exceptions mean the server
            // was reachable.
            if (isNetworkError(e)) {
                apiConfig.connectivity.setConnected(false)
            } else {
                apiConfig.connectivity.setConnected(true)
            }
            LogErrorMapper.mapError(e, protocol, request.title, null)
        }
    }
}
