/*
 * Sends the customers exchange request over the shared ktor client and turns the HTTP result into
 * a ServerResponse. The request is built from CustomersApi's method, path and host and executed
 * once. The status code then picks the result: 2xx gives Success, 401 gives Authentication, and
 * any other code gives Failure, while thrown exceptions go to NetworkApiManager.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import io.ktor.http.encodedPath

suspend fun CustomersService.exchangeRequest(): ServerResponse<Unit> {
    val apiRequest = CustomersApi.exchangeRequest
    val errorToModel = defaultErrorResponseToModel
    val method = apiRequest.method
    val scheme = URLProtocol.HTTPS
    val path = apiRequest.path
    val type = ContentType.Application.Json
    val baseHost = CustomersApi.baseHost
    return try {
        val builder = HttpRequestBuilder()
        with(builder) {
            this.method = method

            // An empty baseHost means the path goes to url() as it stands; otherwise the URL is
            // assembled as HTTPS on baseHost, with the path set as already encoded.
            if (baseHost.isEmpty()) {
                url(path)
            } else {
                url {
                    protocol = scheme
                    host = baseHost
                    encodedPath = apiRequest.path
                }
            }

            headers {
                append(HttpHeaders.Accept, ContentType.Application.Json.toString())
            }

            contentType(type)
        }
        val response = HttpStatement(builder, ktor).execute()

        when (response.status.value) {
            in 200..299 -> {
                val body = response.body<Unit>()

                ServerResponse.Success(body)
            }

            401 -> {
                // Error bodies are parsed as DefaultErrorResponse, and if that parse throws, the
                // catch below handles it instead of this branch.
                val error = response.body<DefaultErrorResponse>()
                val message = errorToModel(error)

                ServerResponse.Error.Authentication(
                    response.stringUrl(),
                    message ?: "Authentication error"
                )
            }

            else -> {
                val error = response.body<DefaultErrorResponse>()
                val errorMessage = errorToModel(error)
                // Fall back to the raw response text when the error carries no message
                val message = if (errorMessage.isNullOrEmpty()) response.bodyAsText() else errorMessage

                ServerResponse.Error.Failure(
                    response.stringUrl(),
                    message.ifEmpty { "Unknown error" }
                )
            }
        }
    } catch (e: Exception) {
        // Any exception from building, sending or reading the response ends here and is passed on
        // with the scheme and path.
        NetworkApiManager.exceptionHandler(e, null, scheme, apiRequest.path, null)
    }
}
