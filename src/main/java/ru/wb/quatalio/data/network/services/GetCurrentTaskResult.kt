/*
 * Fetches the current task from the tender API with Ktor and wraps the outcome in a
 * ServerResponse. It takes the request method, path and host from TenderApi, sends the shared
 * headers with a JSON content type, then branches on the status code: 2xx bodies are mapped to the
 * domain model, 401 becomes an authentication error, and anything else becomes a failure carrying
 * the body text.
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
import io.ktor.http.path

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.CurrentTaskResponse
import ru.wb.quatalio.data.network.entities.currentTaskResponseToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.wbRequestHeaders
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun getCurrentTaskResult(): ServerResponse<CurrentTask> {
    val manager = NetworkApiManager
    val api = TenderApi
    val request = api.currentTaskRequest
    val modelMapping = currentTaskResponseToModel

    val protocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val baseHost = api.baseHost
    return try {
        val response = ktor.request {
            method = request.method
            // With an empty baseHost, request.path is used as the whole URL; otherwise the path is
            // joined to that host over HTTPS.
            if (baseHost.isEmpty()) {
                url(request.path)
            } else {
                url {
                    this.protocol = protocol
                    host = baseHost
                    path(request.path)
                }
            }
            headers { wbRequestHeaders() }
            contentType(contentType)
        }
        val status = response.status.value
        // Success covers 200 through 299, because until leaves out 300.
        if (status in 200 until 300) {
            ServerResponse.Success(modelMapping(response.body<CurrentTaskResponse>()))
        } else if (status == 401) {
            response.body<Unit>()
            ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
        } else {
            response.body<Unit>()
            val text = response.bodyAsText()
            // An empty error body falls back to "Unknown error".
            ServerResponse.Error.Failure(response.stringUrl(), text.ifEmpty { "Unknown error" })
        }
    } catch (e: Exception) {
        // Exceptions from sending the request or decoding the body land here, and the handler's
        // result is returned instead.
        manager.exceptionHandler(e, null, protocol, request.path, null)
    }
}
