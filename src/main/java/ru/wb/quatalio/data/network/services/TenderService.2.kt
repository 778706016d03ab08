/*
 * Sends the TenderApi clean-task request through the shared ktor client and turns the HTTP result
 * into a ServerResponse. The URL is the raw path when the API host is empty, otherwise an HTTPS
 * URL on that host. A 2xx status gives Success, 401 gives an Authentication error, and other
 * statuses give a Failure. Thrown exceptions go to NetworkApiManager.exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import ru.wb.quatalio.data.network.wbRequestHeaders

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse

/**
 * Выполняет запрос cleanTaskRequest к TenderApi.
 */
suspend fun cleanTaskBody(): ServerResponse<Unit> {
    val api: BaseApi = TenderApi
    val request = TenderApi.cleanTaskRequest
    val parser: (body: DefaultErrorResponse) -> String? = defaultErrorResponseToModel
    val https = URLProtocol.HTTPS
    val type = ContentType.Application.Json
    val host = api.baseHost
    return try {
        val response = ktor.request {
            method = request.method
            // An empty baseHost means request.path is used as the full URL; otherwise the path is
            // set only when non-empty.
            if (host.isEmpty()) url(request.path) else url {
                protocol = https
                this.host = host
                if (request.path.isNotEmpty()) encodedPath = request.path
            }
            headers { wbRequestHeaders() }
            contentType(type)
        }
        with(response) {
            when (status.value) {
                in 200..299 -> {
                    body<Unit>()
                    ServerResponse.Success(Unit)
                }
                401 -> {
                    // If the parser returns null, the message falls back to "Authentication
                    // error".
                    val message = body<DefaultErrorResponse>().let(parser)
                    ServerResponse.Error.Authentication(
                        stringUrl(), message ?: "Authentication error"
                    )
                }
                else -> {
                    // A null or empty parsed message falls back to the raw body text, and an empty
                    // text then becomes "Unknown error".
                    val error = body<DefaultErrorResponse>().let(parser)
                        .run { if (isNullOrEmpty()) bodyAsText() else this }
                    ServerResponse.Error.Failure(
                        stringUrl(),
                        error.ifEmpty { "Unknown error" })
                }
            }
        }
    } catch (ex: Exception) {
        // Failures while sending the request or reading either body end here, passed with HTTPS
        // and the request path.
        return NetworkApiManager.exceptionHandler(
            ex,
            null,
            https,
            request.path,
            null
        )
    }
}
