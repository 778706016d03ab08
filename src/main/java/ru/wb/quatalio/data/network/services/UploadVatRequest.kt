/*
 * Sends the device's VAT choice to the user-management API as a JSON body and turns the HTTP
 * outcome into a ServerResponse. The method, path and base host come from UserManagementApi, the
 * device id is sent as a header, and the shared ktor client executes the call. A 2xx status yields
 * Success, 401 yields an authentication error and any other status yields a failure with a
 * best-available message. Anything thrown along the way is passed to NetworkApiManager's exception
 * handler.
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

import kotlinx.coroutines.CoroutineScope

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.UserManagementApi
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import api.dto.UserDocumentsRequest
import app.order.request.Vat
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.value

internal suspend fun CoroutineScope.uploadVatRequest(
    deviceId: String,
    vat: VatType,
): ServerResponse<Unit> {
    val manager = NetworkApiManager
    val api = UserManagementApi
    val request = api.uploadUserDocumentsRequest
    // The device id travels only in this header; the body carries just the VAT value.
    val headerMap = mapOf("X-Device-ID" to deviceId)
    val requestBody = UserDocumentsRequest(
        vat = Vat(vat.value()),
    )
    val errorMapper = defaultErrorResponseToModel
    val https = URLProtocol.HTTPS
    val json = ContentType.Application.Json
    val baseHost = api.baseHost
    try {
        val builder = HttpRequestBuilder().apply {
            method = request.method
            // Without a base host the request path is used as the full URL
            if (baseHost.isEmpty()) {
                url(request.path)
            } else {
                // With a base host set, the scheme is fixed to HTTPS and request.path is set as an
                // already-encoded path, so it is not escaped again.
                url {
                    protocol = https
                    host = baseHost
                    encodedPath = request.path
                }
            }
            headers {
                headerMap.forEach { (name, value) -> append(name, value) }
            }
            contentType(json)
            setBody(requestBody)
        }
        val response = HttpStatement(builder, ktor).execute()
        val status = response.status.value
        return when {
            // Any status from 200 to 299, such as 204, counts as success, and the body is read as
            // Unit.
            status in 200..299 -> ServerResponse.Success(response.body<Unit>())
            status == 401 -> {
                val message = errorMapper(response.body<DefaultErrorResponse>())
                ServerResponse.Error.Authentication(
                    response.stringUrl(),
                    message ?: "Authentication error",
                )
            }
            else -> {
                // The message falls back in order: mapped error text if non-empty, then raw body
                // text if non-empty, then "Unknown error". For example, a 500 with empty mapped
                // text and body "down" gives "down".
                val message = errorMapper(response.body<DefaultErrorResponse>())?.takeIf { it.isNotEmpty() }
                    ?: response.bodyAsText().takeIf { it.isNotEmpty() }
                    ?: "Unknown error"
                ServerResponse.Error.Failure(
                    response.stringUrl(),
                    message,
                )
            }
        }
    } catch (exception: Exception) {
        // This catches errors from sending the request or reading a body, including an error body
        // that fails to parse, and passes them on with HTTPS and the request path.
        return manager.exceptionHandler(exception, null, https, request.path, null)
    }
}
