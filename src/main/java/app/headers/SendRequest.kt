/*
 * Sends a delivery-info request through the shared API client and turns the outcome into a
 * LinkItem result. invoke gathers the client, request, host, protocol and content type once and
 * passes them to send. On an UnauthorizedError it refreshes the token and calls send again with
 * the same inputs. If the refresh fails, it logs out and returns the first error. send builds the
 * Ktor request, updates the client's network state and maps each outcome to a result type.
 */
package app.headers

import app.auth.TokenRefresher
import app.brirenia.ApiClient
import app.brirenia.LogErrorMapper
import app.dto.DeliveryInfoResponse
import app.cargo2.ResponseParser
import app.http.defaultContentType
import app.model3.LinkItem
import app.model3.SerializationError
import app.model3.SuccessResult
import app.model3.UnauthorizedError
import app.network.request.ApiRequest
import app.network.requestUrl
import app.network.responseMeta
import session.LogoutHandler
import app.support.apiProtocol
import app.support.httpErrorResult
import app.util2.isConnectionError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.isSuccess

internal class SendRequest(private val v: LazyComponents) {

    suspend operator fun invoke(): LinkItem {
        val errorMapper = LogErrorMapper
        val client = v.getClient()
        val request = createDeliveryInfoRequest()
        val host = v.getClient().getHost()
        val protocol = apiProtocol()
        val contentType = defaultContentType()

        val result = send(client, request, host, protocol, contentType, errorMapper)
        // Only UnauthorizedError leads to a refresh. Every other result, success or failure, is
        // returned as it is.
        if (result !is UnauthorizedError) {
            return result
        }
        // Сессия истекла: обновляем токен и повторяем запрос, иначе выходим из аккаунта
        val refresher = client.getKoin().get<TokenRefresher>()
        if (!refresher.refresh()) {
            client.getKoin().get<LogoutHandler>().logout()
            return result
        }
        // This second result is returned even if it is again UnauthorizedError, so one call
        // refreshes the token at most once.
        return send(client, request, host, protocol, contentType, errorMapper)
    }

    private suspend fun send(
        client: ApiClient,
        request: ApiRequest,
        host: String,
        protocol: URLProtocol,
        contentType: ContentType,
        errorMapper: LogErrorMapper,
    ): LinkItem {
        return try {
            val httpClient = client.getHttpClient()
            val builder = HttpRequestBuilder()
            // The base URL is parsed first. Its protocol and host are then overwritten, and
            // request.path is appended after any path the base URL already has.
            builder.url(request.baseUrl)
            builder.url.protocol = protocol
            builder.url.host = host
            builder.url.appendPathSegments(request.path)
            for ((name, value) in client.getCommonHeaders()) {
                builder.headers.append(name, value)
            }
            builder.contentType(contentType)
            // The log level is always attached. The extras are attached only when they are
            // non-null and non-empty.
            builder.attributes.put(LogErrorMapper.getLogLevelKey(), request.logLevel)
            val extras = request.extras
            if (extras != null && !extras.isEmpty()) {
                builder.attributes.put(LogErrorMapper.getExtrasKey(), request.extras)
            }

            val response = HttpStatement(builder, httpClient).execute()
            // Any response, including an error status, marks the network as available.
            client.getNetworkState().setAvailable(true)

            if (response.status.isSuccess()) {
                // A 204 response yields SuccessResult(null) without reading the body.
                if (response.status.value == 204) {
                    SuccessResult(null)
                } else {
                    val info = ResponseParser.parse(response.body<DeliveryInfoResponse>())
                    if (info != null) {
                        SuccessResult(info)
                    } else {
                        // Тело не удалось разобрать — возвращаем ошибку с исходным текстом ответа
                        val url = requestUrl(response)
                        val bodyText = response.bodyAsText()
                        SerializationError(28, null, url, bodyText, null)
                    }
                }
            } else {
                // For a non-success status, the body text, status code, URL and response meta go
                // to httpErrorResult, which builds the result.
                val bodyText = response.bodyAsText()
                val status = response.status.value
                httpErrorResult(requestUrl(response), status, bodyText, responseMeta(response))
            }
        } catch (e: Exception) {
            // Only connection errors mark the network as unavailable. Any other exception, such as
            // one thrown while reading the body, marks it as available.
            if (isConnectionError(e)) {
                client.getNetworkState().setAvailable(false)
            } else {
                client.getNetworkState().setAvailable(true)
            }
            // The exception is mapped to a result using the protocol and the request's endpoint
            // name.
            errorMapper.mapException(e, protocol, request.endpointName, null)
        }
    }
}
