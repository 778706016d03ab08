/*
 * Sends a create-ticket request through the client's HTTP client and turns the outcome into a
 * RequestResult. invoke gathers the endpoint, mapper, headers, host, protocol and JSON content
 * type once, then passes the same values to sendCreateTicket on both attempts, so a retry after a
 * token refresh goes to the identical URL. sendCreateTicket maps 2xx to RequestSuccess, 401 to
 * RequestUnauthorized, other statuses through httpErrorResult, and exceptions through
 * ApiErrorHandler.handle. It updates the client's connection state on every path.
 */
package app.auth4

import session.LogoutHandler as SessionTerminator
import app.auth.TokenRefresher
import app.network.ApiClient
import app.network.ApiErrorHandler
import app.network.endpoint.ApiEndpoint
import app.network.errors.httpErrorResult
import app.network.response.errorDetails
import app.network.response.requestUrl
import app.network.result.RequestResult
import app.network.result.RequestSuccess
import app.network.result.RequestUnauthorized
import app.network.support.apiProtocol
import app.network.support.isNetworkError
import app.network.support.parseErrorDetails
import app.network.support.parseErrorMessage
import helpdesk.response.CreateTicketResponse
import helpdesk.response.createTicketResponseMapper
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

/**
 * Создаёт тикет поддержки с заголовком X-Auth-Provider: um.
 */
class CreateTicketCoroutine(
    private val repository: HelpdeskRepository,
    private val variant: Int
) {

    suspend fun invoke(scope: CoroutineScope): RequestResult {
        val apiClient = repository.apiClient
        // A variant of 0 selects the primary endpoint; any other value, such as 1 or -3, selects
        // the secondary one.
        val endpoint = when (variant) {
            0 -> HelpdeskEndpoints.createTicketPrimary()
            else -> HelpdeskEndpoints.createTicketSecondary()
        }
        val mapper = createTicketResponseMapper
        val extraHeaders = mapOf("X-Auth-Provider" to "um")
        val host = repository.apiClient.host
        val protocol = URLProtocol.apiProtocol
        val bodyType = ContentType.Application.Json

        val result = sendCreateTicket(apiClient, endpoint, mapper, extraHeaders, host, protocol, bodyType)
        // Every result other than RequestUnauthorized is returned without a refresh, including
        // other HTTP errors and exception results.
        if (result !is RequestUnauthorized) {
            return result
        }
        // При 401 обновляем токен и повторяем запрос один раз; если обновить не удалось — завершаем сессию
        val refreshed = apiClient.get<TokenRefresher>().refreshToken()
        if (!refreshed) {
            apiClient.get<SessionTerminator>().logout()
            // After logout the caller still receives the original 401 result.
            return result
        }
        // This second attempt's result is returned as is, so a repeated 401 triggers neither
        // another refresh nor a logout.
        return sendCreateTicket(apiClient, endpoint, mapper, extraHeaders, host, protocol, bodyType)
    }

    private suspend fun sendCreateTicket(
        apiClient: ApiClient,
        endpoint: ApiEndpoint,
        mapper: (CreateTicketResponse) -> Any?,
        extraHeaders: Map<String, String>,
        host: String,
        protocol: URLProtocol,
        bodyType: ContentType
    ): RequestResult {
        return try {
            val response = apiClient.httpClient.request {
                method = endpoint.method
                url {
                    this.protocol = protocol
                    this.host = host
                    path(endpoint.path)
                }
                headers {
                    extraHeaders.forEach { (name, value) -> append(name, value) }
                }
                contentType(bodyType)
                attributes.put(ApiErrorHandler.requestInfoKey, endpoint.requestInfo)
                // Tags are stored only when non-null and non-empty, so for a null or empty list
                // the attribute key stays absent.
                if (!endpoint.tags.isNullOrEmpty()) {
                    attributes.put(ApiErrorHandler.tagsKey, endpoint.tags)
                }
            }
            // Any received response, even an error status, marks the connection available because
            // the server answered.
            apiClient.connectionState.setAvailable(true)
            val status = response.status.value
            // For example, 201 counts as success, while 300 falls to the generic error branch.
            if (status in 200..299) {
                RequestSuccess(mapper(response.body<CreateTicketResponse>()))
            } else if (status == 401) {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                // The body text is read once and reused for the message, the details and the raw
                // text; a missing message becomes an empty string.
                RequestUnauthorized(4, response.requestUrl(), message ?: "", parseErrorDetails(text), text)
            } else {
                val text = response.bodyAsText()
                val message = parseErrorMessage(text)
                val url = response.requestUrl()
                // Unlike the 401 branch, the error details here come from the response object
                // rather than from the parsed text.
                httpErrorResult(response.status.value, url, message ?: "", response.errorDetails(), text)
            }
        } catch (e: Exception) {
            // Only exceptions recognised as network errors mark the connection unavailable; any
            // other exception marks it available.
            if (isNetworkError(e)) {
                apiClient.connectionState.setAvailable(false)
            } else {
                apiClient.connectionState.setAvailable(true)
            }
            ApiErrorHandler.handle(e, protocol, endpoint.name, null)
        }
    }
}
