/*
 * Downloads a cargo document's bytes by id and retries once after a token refresh if the first
 * call comes back unauthorized. The extension builds one GET request and reuses it, with the same
 * host, protocol and JSON content type, for both attempts of sendRequest. sendRequest builds and
 * runs the Ktor request, maps the response or exception to an ApiResult, and updates the client's
 * network status.
 */
package app.cargo.documents

import api.ApiCallHandler
import api.ApiClient
import app.coroutines3.BoxTokenManager
import common.apiProtocol
import common.httpErrorResult
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import network.describeRequest
import network.errorDetails
import app.network.request.ApiRequest
import app.model3.ApiResult
import result.ApiSuccess
import app.model3.UnauthorizedResult
import session.SessionManager
import util.isConnectionError

suspend fun ScanUploader.downloadDocument(documentId: Long): ApiResult {
    val endpoint = apiClient
    val body = ApiRequest(
        method = HttpMethod.Get,
        path = "cargo-documents-integration/v1/documents/dopp/$documentId/download"
    )
    val host = apiClient.host
    val protocol = URLProtocol.apiProtocol()
    val contentType = ContentType.Application.Json

    val result = sendRequest(endpoint, body, host, protocol, contentType)
    // Successes and every non-unauthorized error are returned at once, with no retry.
    if (result !is UnauthorizedResult) {
        return result
    }

    // Refresh the token once and repeat the request; log out when the refresh fails
    val refreshed = endpoint.getKoin().get<BoxTokenManager>().refreshToken()
    if (!refreshed) {
        endpoint.getKoin().get<SessionManager>().logout()
        return result
    }
    // The second attempt's result is returned as is, so a repeated unauthorized result is not
    // retried again.
    return sendRequest(endpoint, body, host, protocol, contentType)
}

private suspend fun sendRequest(
    endpoint: ApiClient,
    body: ApiRequest,
    host: String,
    protocol: URLProtocol,
    contentType: ContentType
): ApiResult {
    return try {
        val env = endpoint.httpClient
        val b = HttpRequestBuilder()
        b.method = body.method
        b.url.protocol = protocol
        b.url.host = host
        b.url.path(body.path)

        val headers = b.headers
        val extraHeaders = endpoint.headers
        // Client-level headers are appended, so they add to any existing values rather than
        // replacing them.
        for ((k, v) in extraHeaders) {
            headers.append(k, v)
        }
        b.contentType(contentType)
        b.attributes.put(ApiCallHandler.optionsKey, body.options)
        // The extras attribute is set only when extras is non-null and non-empty.
        if (!body.extras.isNullOrEmpty()) {
            b.attributes.put(ApiCallHandler.extrasKey, body.extras)
        }
        val req = HttpStatement(b, env)
        val response = req.execute()
        // Any received response, including an HTTP error status, means the server was reachable.
        endpoint.networkStatus.update(true)
        if (response.status.isSuccess()) {
            // The whole body is read into memory as bytes.
            ApiSuccess(response.readBytes())
        } else {
            val statusCode = response.status.value
            val description = describeRequest(response)
            httpErrorResult(description, statusCode, response.bodyAsText(), errorDetails(response))
        }
    } catch (e: Exception) {
        // Only connection errors mark the network as down; other exceptions still count it as
        // reachable.
        if (isConnectionError(e)) {
            endpoint.networkStatus.update(false)
        } else {
            endpoint.networkStatus.update(true)
        }
        ApiCallHandler.handleException(e, protocol, body.description, null)
    }
}
