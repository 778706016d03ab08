/*
 * Asks the waybills API which gate is reserved and returns its name. A JSON request with no body
 * is sent over HTTPS to WayBillsApi.baseHost at the getReserveInfo path. A 200 reply decodes a
 * ReserveGateResponse and yields its gateName, and 204 yields an empty string. Any other status is
 * thrown as an exception, so it goes through NetworkApiManager.exceptionHandler just as transport
 * and decoding errors do.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.ReserveGateResponse
import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun WayBillsService.getReserveInfo(): ServerResponse<String?> = withContext(Dispatchers.IO) {
    val manager = NetworkApiManager
    val api: BaseApi = WayBillsApi
    val request = WayBillsApi.getReserveInfo
    val protocol = URLProtocol.HTTPS
    val json = ContentType.Application.Json
    try {
        val client = ktor
        val builder = HttpRequestBuilder().apply {
            method = request.method
            url {
                // The this qualifier is needed because the local protocol shadows the URL
                // builder's property. Without it, the line would try to reassign the local val.
                this.protocol = protocol
                host = api.baseHost
                encodedPath = request.path
            }
            headers {
                append(HttpHeaders.Accept, ContentType.Application.Json.toString())
            }
            contentType(json)
        }
        val response = HttpStatement(builder, client).execute()
        when (response.status.value) {
            200 -> ServerResponse.Success(response.body<ReserveGateResponse>().gateName)
            // No content means no gate is reserved
            204 -> ServerResponse.Success("")
            else -> throw Exception(response.status.description)
        }
    } catch (e: Exception) {
        manager.exceptionHandler(e, null, protocol, request.path, null)
    }
}
