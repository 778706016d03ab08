/*
 * Sends a warehouse id and a list of office ids as a JSON body to the offices API and returns the
 * box ids it answers with, wrapped in a ServerResponse. The request targets
 * OfficesApi.getBoxesByShipmentReturn on the API's base host over HTTPS, with task_type taken from
 * TaskType.FROM_WAREHOUSE. A 2xx status yields Success, 401 yields an Authentication error, and
 * any other status yields a Failure carrying the body text. Any thrown Exception is handed to
 * NetworkApiManager.exceptionHandler, whose result is returned instead.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.getKtor
import ru.wb.quatalio.data.network.apis.OfficesApi
import ru.wb.quatalio.data.network.entities.RegularBoxesRequest
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.TaskType
import io.ktor.http.encodedPath

internal suspend inline fun fetchRegularBoxes(
    warehouseId: Long,
    officesId: List<Long>,
): ServerResponse<List<Long>> {
    val manager = NetworkApiManager
    val api = OfficesApi
    val request = OfficesApi.getBoxesByShipmentReturn
    val body = RegularBoxesRequest(warehouseId, officesId)
    val query = mapOf("task_type" to TaskType.FROM_WAREHOUSE.toRequest())
    val protocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val host = api.baseHost
    val extraHeaders: Map<String, String>? = null
    return try {
        val response = getKtor().prepareRequest {
            method = request.method
            // Because query always holds task_type, this condition is false, so the URL is built
            // piece by piece in the else block.
            if (host.isEmpty() && query.isNullOrEmpty()) url(request.path)
            else url {
                this.protocol = protocol
                this.host = host
                // The path is set as encodedPath, so it is used as already encoded rather than
                // escaped again.
                encodedPath = request.path
                query.forEach { (key, value) -> parameters.append(key, value.toString()) }
            }
            headers { extraHeaders?.forEach { (key, value) -> append(key, value) } }
            contentType(contentType)
            setBody(body)
        }.execute()
        // Statuses are matched by number: for example 204 falls in 200..299 and is decoded as a
        // list of ids, while 403 falls through to else.
        when (response.status.value) {
            in 200..299 -> {
                val value = response.body<List<Long>>()
                ServerResponse.Success(value)
            }
            401 -> {
                response.body<Unit>()
                ServerResponse.Error.Authentication(
                    response.stringUrl(),
                    "Authentication error"
                )
            }
            else -> {
                response.body<Unit>()
                val value = response.bodyAsText()
                // An empty body, such as a 500 with no text, gives the message Unknown error.
                ServerResponse.Error.Failure(
                    response.stringUrl(),
                    value.ifEmpty { "Unknown error" }
                )
            }
        }
    } catch (ex: Exception) {
        // The handler's return value becomes this function's result, so callers receive a
        // ServerResponse rather than the exception.
        manager.exceptionHandler(
            ex,
            null,
            protocol,
            request.path,
            query,
        )
    }
}
