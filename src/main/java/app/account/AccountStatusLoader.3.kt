package app.account

import auth.TokenRefresher
import connectivity.isNoConnection
import entities.DataResponse
import errors.httpErrorResult
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.http.path
import network.NetworkErrorHandler
import responses.requestDescription
import responses.responseDetails
import app.model3.ErrorResult
import app.model3.RequestResult
import app.model3.SuccessResult
import session.LogoutHandler
import api.dto.DocumentsStatusResponse
import usermanagement.toDocumentsStatus
import util.defaultProtocol
import util.parseErrorDetails
import util.parseErrorMessage

// Requests the documents status. A 401 ErrorResult leads to one token refresh and one repeated request;
// when the refresh fails the session is logged out.
class AccountStatusLoader(private val repository: DocumentsRepository) {

    /**
     * Both retry flags are local constants set to true, so only the unauthorized flag decides
     * whether the second attempt runs. At most two requests go out per call.
     */
    private suspend fun loadDocumentsStatus(): RequestResult {
        val errorHandler = NetworkErrorHandler
        val client = repository.networkClient()
        val spec = documentsStatusRequest()
        val mapResponse = ::toDocumentsStatus
        // The host comes from a second networkClient() call rather than from client. It is
        // computed once and reused by both attempts.
        val host = repository.networkClient().host()
        val protocol = defaultProtocol()
        val contentType = vn.c_2.a()
        val retryOnUnauthorized = true
        val logoutOnRefreshFailure = true
        // Only the first attempt's 401 branch sets this flag. An exception leaves it false, so a
        // thrown error never leads to a refresh.
        var unauthorized = false

        val result: RequestResult = try {
            val httpClient = client.httpClient()
            val builder = HttpRequestBuilder()
            builder.method = spec.method()
            builder.url.protocol = protocol
            builder.url.host = host
            builder.url.path(spec.path)
            for ((key, value) in client.defaultHeaders()) {
                builder.headers.append(key, value)
            }
            builder.contentType(contentType)
            // These attributes pass spec values to NetworkErrorHandler. The values list is added
            // only when it is non-null and non-empty, so a null or empty list leaves that key
            // absent.
            builder.attributes.put(NetworkErrorHandler.valueKey(), spec.attributeValue())
            val values = spec.attributeValues()
            if (values != null && !values.isEmpty()) {
                builder.attributes.put(NetworkErrorHandler.valuesKey(), spec.attributeValues())
            }
            val response = HttpStatement(builder, httpClient).execute()
            // Any HTTP response marks the connection available, even a 4xx or 5xx.
            client.connectionState().setAvailable(true)
            val code = response.status.value
            // Half-open range: 200 and 299 count as success, while 300 falls through to the else
            // branch.
            if (200 <= code && code < 300) {
                // If decoding the body throws, the exception lands in the catch block below, not
                // in an error result.
                SuccessResult(mapResponse(response.body<DataResponse<List<DocumentsStatusResponse>>>()))
            } else if (code == 401) {
                unauthorized = true
                val body = response.bodyAsText()
                val message = parseErrorMessage(body)
                // A missing message becomes an empty string. Details here come from
                // parseErrorDetails(body), whereas other statuses use responseDetails(response).
                ErrorResult(4, requestDescription(response), message ?: "", parseErrorDetails(body), body)
            } else {
                val body = response.bodyAsText()
                val message = parseErrorMessage(body)
                httpErrorResult(
                    response.status.value,
                    requestDescription(response),
                    message ?: "",
                    responseDetails(response),
                    body,
                )
            }
        } catch (e: Exception) {
            // A no-connection exception marks the client unavailable. Any other exception marks it
            // available.
            if (isNoConnection(e)) {
                client.connectionState().setAvailable(false)
            } else {
                client.connectionState().setAvailable(true)
            }
            // The handler converts the exception into the RequestResult returned for this attempt,
            // passing null as its last argument.
            errorHandler.handle(e, protocol, spec.errorTag(), null)
        }

        // Only a 401 ErrorResult leads to the refresh and retry below. Another HTTP status, an
        // exception turned into a result by the error handler, and success all return here at once.
        if (result !is ErrorResult || !retryOnUnauthorized || !unauthorized) {
            return result
        }
        // TokenRefresher and LogoutHandler are fetched from Koin only on this path.
        val tokenRefresher = client.getKoin().get<TokenRefresher>()
        // If refresh() returns false, the first attempt's 401 result is returned unchanged, after
        // logout when that flag is set.
        if (!tokenRefresher.refresh()) {
            if (logoutOnRefreshFailure) {
                val logoutHandler = client.getKoin().get<LogoutHandler>()
                logoutHandler.logout()
            }
            return result
        }

        // The second attempt repeats the same spec, host, protocol, headers and attributes. Its
        // result, including a new 401, is returned as is.
        return try {
            val httpClient = client.httpClient()
            val builder = HttpRequestBuilder()
            builder.method = spec.method()
            builder.url.protocol = protocol
            builder.url.host = host
            builder.url.path(spec.path)
            for ((key, value) in client.defaultHeaders()) {
                builder.headers.append(key, value)
            }
            builder.contentType(contentType)
            builder.attributes.put(NetworkErrorHandler.valueKey(), spec.attributeValue())
            val values = spec.attributeValues()
            if (values != null && !values.isEmpty()) {
                builder.attributes.put(NetworkErrorHandler.valuesKey(), spec.attributeValues())
            }
            val response = HttpStatement(builder, httpClient).execute()
            client.connectionState().setAvailable(true)
            val code = response.status.value
            if (200 <= code && code < 300) {
                SuccessResult(mapResponse(response.body<DataResponse<List<DocumentsStatusResponse>>>()))
            } else if (code == 401) {
                val body = response.bodyAsText()
                val message = parseErrorMessage(body)
                ErrorResult(4, requestDescription(response), message ?: "", parseErrorDetails(body), body)
            } else {
                val body = response.bodyAsText()
                val message = parseErrorMessage(body)
                httpErrorResult(
                    response.status.value,
                    requestDescription(response),
                    message ?: "",
                    responseDetails(response),
                    body,
                )
            }
        } catch (e: Exception) {
            if (isNoConnection(e)) {
                client.connectionState().setAvailable(false)
            } else {
                client.connectionState().setAvailable(true)
            }
            // Same exception mapping as the first attempt, so connection state reflects the latest
            // try.
            errorHandler.handle(e, protocol, spec.errorTag(), null)
        }
    }
}
