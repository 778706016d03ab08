/*
 * Sends a request to the CustomersApi createOffer endpoint with a JSON body holding the driver id,
 * then turns the HTTP result into a ServerResponse. A 2xx status gives Success, 401 gives an
 * Authentication error, and any other status gives a Failure with a message. Exceptions are caught
 * and handed to NetworkApiManager.exceptionHandler, whose result is returned instead.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio._base.api.entity.OfferCreateRequest
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun CoroutineScope.sendCreateOffer(
    driverId: Long,
): ServerResponse<Unit> {
    val api: BaseApi = CustomersApi
    val request: Request = CustomersApi.createOffer
    val body = OfferCreateRequest(driverId)
    // The mapper's result can be null, so both error branches supply their own fallback text.
    val errorMapper = defaultErrorResponseToModel
    // The protocol is applied only when a base host is set, but it is always passed to the
    // exception handler.
    val protocol = URLProtocol.HTTPS
    val json = ContentType.Application.Json
    val baseHost = api.baseHost

    return try {
        val builder = HttpRequestBuilder()
        builder.method = request.method
        // Without a base host the request path is used as the full URL
        if (baseHost.isEmpty()) {
            builder.url(request.path)
        } else {
            builder.url {
                this.protocol = protocol
                host = baseHost
                path(request.path)
            }
        }
        builder.headers { }
        builder.contentType(json)
        builder.setBody(body)
        val response = HttpStatement(builder, ktor).execute()

        // For example, 204 gives Success, and 401 gives Authentication with "Authentication error"
        // when the mapper returns null. A 500 with an empty mapped message and an empty body gives
        // Failure with "Unknown error".
        when (response.status.value) {
            in 200..299 -> ServerResponse.Success(response.body<Unit>())
            HttpStatusCode.Unauthorized.value -> {
                // If the error body cannot be read as DefaultErrorResponse, body() throws and the
                // catch block produces the result.
                val defaultErrorResponse: DefaultErrorResponse = response.body()
                ServerResponse.Error.Authentication(
                    response.stringUrl(),
                    errorMapper(defaultErrorResponse) ?: "Authentication error"
                )
            }

            else -> {
                val defaultErrorResponse: DefaultErrorResponse =
                    response.body()
                val mappedMessage = errorMapper(defaultErrorResponse)
                // Falls back to the raw response text when the error payload has no message
                val message = if (mappedMessage.isNullOrEmpty()) response.bodyAsText() else mappedMessage
                ServerResponse.Error.Failure(
                    response.stringUrl(),
                    message.ifEmpty { "Unknown error" }
                )
            }
        }
    } catch (e: Exception) {
        // Covers failures while building, sending or reading any body, and the handler's
        // ServerResponse is returned unchanged.
        NetworkApiManager.exceptionHandler(e, null, protocol, request.path, null)
    }
}
