/*
 * Fetches the documents endpoint over HTTPS through the repository's API client and turns the
 * reply into an ApiResult. invoke sends one request; on an UnauthorizedError it resolves a
 * TokenRefresher through Koin, logs the session out if the refresh fails, and otherwise sends the
 * same request once more. request builds the call from the endpoint and the client's headers,
 * records connectivity on the client's connection monitor, and maps the status code to a result.
 * Any thrown exception becomes a result through ApiCallHandler.handleError.
 */
package app.account

import auth.TokenRefresher
import connectivity.isConnectionError
import documents.DocumentsMapper
import api.dto.DocumentsResponse
import endpoint.Endpoint
import entities.DataResponse
import errors.httpError
import http.errorDetails
import http.requestUrl
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import network.ApiCallHandler
import network.ApiClient
import org.koin.core.component.get
import parsing.parseErrorDetails
import parsing.parseErrorMessage
import app.model3.ApiResult
import app.model3.SuccessResult
import app.model3.UnauthorizedError
import session.LogoutHandler as SessionTerminator

class AccountStatusLoader(private val repository: UserManagementRepository) {

    /**
     * Loads the documents; after a 401 the token is refreshed and the request is sent once more.
     */
    suspend operator fun invoke(): ApiResult {
        val apiClient = repository.apiClient
        val endpoint = documentsEndpoint()
        val mapper = DocumentsMapper
        val host = repository.apiClient.host
        val protocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json
        val retryOnUnauthorized = true
        val logoutOnRefreshFailure = true

        val result = request(apiClient, endpoint, mapper, host, protocol, contentType)
        // Every result except UnauthorizedError is returned unchanged, because retryOnUnauthorized
        // is fixed to true.
        if (result !is UnauthorizedError || !retryOnUnauthorized) {
            return result
        }
        val refreshed = apiClient.get<TokenRefresher>().refresh()
        if (!refreshed) {
            if (logoutOnRefreshFailure) {
                apiClient.get<SessionTerminator>().logout()
            }
            // On a failed refresh the first 401 result is returned, not a new error.
            return result
        }
        // The second result is returned as it is, even another 401, so one call sends at most two
        // requests.
        return request(apiClient, endpoint, mapper, host, protocol, contentType)
    }

    private suspend fun request(
        apiClient: ApiClient,
        endpoint: Endpoint,
        mapper: DocumentsMapper,
        host: String,
        protocol: URLProtocol,
        contentType: ContentType
    ): ApiResult = try {
        val client = apiClient.httpClient
        val request = HttpRequestBuilder()
        request.method = endpoint.method
        request.url.protocol = protocol
        request.url.host = host
        request.url.path(endpoint.path)
        for ((name, value) in apiClient.headers) {
            request.headers.append(name, value)
        }
        request.contentType(contentType)
        // Authorization and scopes go into request attributes under ApiCallHandler keys, not into
        // headers.
        request.attributes.put(ApiCallHandler.authorizationKey, endpoint.authorization)
        val scopes = endpoint.scopes
        // An empty or null scope list leaves the scopes attribute unset.
        if (scopes != null && scopes.isNotEmpty()) {
            request.attributes.put(ApiCallHandler.scopesKey, scopes)
        }
        val response = HttpStatement(request, client).execute()
        // Any received response counts as connected, including error statuses.
        apiClient.connectionMonitor.setConnected(true)
        val status = response.status.value
        when {
            // The range excludes 300, so for example 204 is mapped as success but 304 falls
            // through to httpError.
            status in 200 until 300 -> {
                SuccessResult(mapper(response.body<DataResponse<DocumentsResponse>>()))
            }
            status == 401 -> {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // A 401 body without a parsable message yields an empty message, not null.
                UnauthorizedError(4, response.requestUrl(), message ?: "", parseErrorDetails(text), text)
            }
            else -> {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                val url = response.requestUrl()
                httpError(status, url, message ?: "", response.errorDetails(), text)
            }
        }
    } catch (e: Exception) {
        // A connection failure marks the network as unavailable
        if (isConnectionError(e)) {
            // Failures that are not connection errors, such as a body that fails to parse after a
            // response, mark the network as connected.
            apiClient.connectionMonitor.setConnected(false)
        } else {
            apiClient.connectionMonitor.setConnected(true)
        }
        ApiCallHandler.handleError(e, protocol, endpoint.name, null)
    }
}
