/*
 * Sends one check-ins request for an id and turns the HTTP outcome into a ServerResponse. The
 * request is built by hand from the method and path that WayBillsApi.getCheckins gives, plus a
 * JSON DeliveryInfoResponse body carrying the same id. A 2xx status maps the parsed list through
 * checkInsResponseToModel, 401 becomes an authentication error, and any other status becomes a
 * failure holding the body text. Exceptions go to exceptionHandler.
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
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.CheckInsResponse
import ru.wb.quatalio.data.network.entities.DeliveryInfoResponse
import ru.wb.quatalio.data.network.entities.checkInsResponseToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.wbRequestHeaders
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun getCheckinsResponse(prileRiaId: Long): ServerResponse<List<Int>> {
    // NetworkApiManager is the receiver here so that exceptionHandler in the catch block resolves.
    with(NetworkApiManager) {
        val api: BaseApi = WayBillsApi
        val request = WayBillsApi.getCheckins(prileRiaId)
        val body = DeliveryInfoResponse(prileRiaId)
        val mapper = checkInsResponseToModel
        val urlProtocol = URLProtocol.HTTPS
        val contentType = ContentType.Application.Json
        val baseHost = api.baseHost
        return try {
            val builder = HttpRequestBuilder()
            builder.method = request.method
            // With an empty baseHost, request.path is taken as the whole URL. Otherwise the URL is
            // assembled from HTTPS, baseHost and request.path.
            if (baseHost.isEmpty()) {
                builder.url(request.path)
            } else {
                builder.url {
                    protocol = urlProtocol
                    host = baseHost
                    encodedPath = request.path
                }
            }
            builder.headers { wbRequestHeaders() }
            builder.contentType(contentType)
            builder.setBody(body)
            val response = HttpStatement(builder, ktor).execute()
            val status = response.status.value
            when {
                // The upper bound is exclusive, so 200 through 299 count as success. The body is
                // read as a nullable list, so a missing list is passed on to the mapper.
                status in 200 until 300 -> {
                    val responseBody = response.body<List<CheckInsResponse>?>()
                    ServerResponse.Success(mapper(responseBody))
                }
                status == 401 -> {
                    response.body<Unit>()
                    ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
                }
                else -> {
                    response.body<Unit>()
                    val text = response.bodyAsText()
                    // An empty body still yields a message: a 500 with no text gives Failure(url,
                    // "Unknown error").
                    ServerResponse.Error.Failure(response.stringUrl(), text.ifEmpty { "Unknown error" })
                }
            }
        } catch (e: Exception) {
            // No response or query map is at hand here, so exceptionHandler gets null for both.
            exceptionHandler(e, null, urlProtocol, request.path, null)
        }
    }
}
