/*
 * Fetches one page of ready routes for a warehouse, optionally limited to one gate, through the
 * shared ktor client. The function builds the query parameters and executes the request, then maps
 * the outcome into a ServerResponse. A 2xx body is decoded as a list of ReadyRoutesResponse and
 * converted with readyRoutesToModel, 401 becomes an authentication error, and other statuses
 * become a failure carrying the body text. Any Exception raised while sending or decoding is
 * passed to exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.ReadyRoutesResponse
import ru.wb.quatalio.data.network.entities.readyRoutesToModel
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.entities.model.TaskType

suspend fun NetworkApiManager.getReadyRoutes(
    warehouseId: Long,
    gateId: Int?,
    offset: Int,
    count: Int,
    isTitular: Boolean,
    taskType: TaskType
): ServerResponse<List<ReadyRoute>> {
    val api: BaseApi = TenderApi
    val requestPath = TenderApi.readyRoutesRequest(warehouseId.toString())
    // gate_sp_id is sent only when gateId is non-null. For example, gateId null, offset 0 and
    // count 20 give offset=0, count=20, is_title and task_type, with no gate key.
    val requestParams: Map<String, String> = gateId?.let {
        mapOf(
            "offset" to offset.toString(),
            "count" to count.toString(),
            "is_title" to isTitular.toString(),
            "task_type" to taskType.toRequest(),
            "gate_sp_id" to it.toString()
        )
    } ?: mapOf(
        "offset" to offset.toString(),
        "count" to count.toString(),
        "is_title" to isTitular.toString(),
        "task_type" to taskType.toRequest()
    )
    // Because this is null, the safe call in the headers block appends nothing.
    val requestHeaders: Map<String, String>? = null

    val requestProtocol = URLProtocol.HTTPS
    val requestContentType = ContentType.Application.Json
    val baseHost = api.baseHost

    try {
        val response: HttpResponse = HttpStatement(
            HttpRequestBuilder().apply {
                method = requestPath.method
                // Without a host and query parameters the path is used as the whole URL
                if (baseHost.isEmpty() && requestParams.isEmpty()) {
                    url(requestPath.path)
                } else {
                    url {
                        protocol = requestProtocol
                        host = baseHost
                        // The path is set as already encoded, so Ktor does not escape it again.
                        encodedPath = requestPath.path
                        requestParams.forEach { (key, value) -> parameters.append(key, value) }
                    }
                }
                headers {
                    requestHeaders?.forEach { (key, value) -> append(key, value) }
                }
                contentType(requestContentType)
            },
            ktor
        ).execute()
        // Only the status code decides the branch: 200 through 299 decode the body, 401 reports
        // authentication, and every other code falls to the else branch.
        return when (response.status.value) {
            in (200..299) -> ServerResponse.Success(
                readyRoutesToModel(response.body<List<ReadyRoutesResponse>>(), taskType)
            )
            401 -> {
                response.body<Unit>()
                ServerResponse.Error.Authentication(
                    title = response.stringUrl(),
                    message = "Authentication error"
                )
            }
            else -> {
                response.body<Unit>()
                // An empty error body is replaced with "Unknown error", so the failure message is
                // never blank.
                val failureBody = response.bodyAsText().let {
                    if (it.isEmpty()) "Unknown error" else it
                }
                ServerResponse.Error.Failure(
                    title = response.stringUrl(),
                    message = failureBody
                )
            }
        }
    } catch (e: Exception) {
        // The protocol, path and parameters of the attempted request are passed along with the
        // exception.
        return exceptionHandler(
            e,
            null,
            requestProtocol,
            requestPath.path,
            requestParams
        )
    }
}
