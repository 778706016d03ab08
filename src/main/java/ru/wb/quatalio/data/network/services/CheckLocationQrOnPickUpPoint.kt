/*
 * Sends a QR check for a pickup point to the tender API and turns the HTTP result into a
 * ServerResponse. The JSON body holds both office ids and the verification code, and it is sent
 * through the shared ktor client with the common request headers. A 2xx reply is mapped to
 * CheckQrModel, 401 becomes an authentication error, and any other status becomes a failure. Any
 * exception thrown along the way goes to NetworkApiManager.exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.CheckQrRequest
import ru.wb.quatalio.data.network.entities.CheckQrResponse
import ru.wb.quatalio.data.network.entities.checkQrResponseToModel
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.data.network.wbRequestHeaders
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.CheckQrModel

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal suspend fun checkLocationQrOnPickUpPoint(
    officeId: Int,
    officeIdFromQr: Int,
    verificationCode: String,
): ServerResponse<CheckQrModel> {
    val requestInfo = TenderApi.checkQrOnPickUpPoint
    val requestBody = CheckQrRequest(
        officeId = officeId,
        officeIdFromQr = officeIdFromQr,
        verificationCode = verificationCode,
    )
    val protocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val host = TenderApi.baseHost

    return try {
        val response: HttpResponse = ktor.request {
            method = requestInfo.method
            // When baseHost is empty, the path is used as the whole URL; otherwise the URL is
            // built from HTTPS, the host and the path, which is set as already encoded.
            if (host.isEmpty()) {
                url(requestInfo.path)
            } else {
                url {
                    this.protocol = protocol
                    this.host = host
                    encodedPath = requestInfo.path
                }
            }
            headers { wbRequestHeaders() }
            contentType(contentType)
            setBody(requestBody)
        }
        val status = response.status
        when {
            // Any status from 200 to 299 counts as success, so 204 also tries to decode a
            // CheckQrResponse body.
            status.value in 200..299 -> {
                val responseData: CheckQrResponse = response.body()
                val domainData = checkQrResponseToModel(responseData)
                ServerResponse.Success(domainData)
            }

            // A 401 gets its own error type, and the fixed text is used when the mapped message is
            // null.
            status == HttpStatusCode.Unauthorized -> {
                val errorResponse: DefaultErrorResponse = response.body()
                val message = defaultErrorResponseToModel(errorResponse)
                ServerResponse.Error.Authentication(
                    title = response.stringUrl(),
                    message = message ?: "Authentication error",
                )
            }

            else -> {
                val serverErrorResponse: DefaultErrorResponse = response.body()
                // The message falls back in order: mapped error text, then raw body text, then
                // fixed text, and a null mapped message is treated as empty.
                val errorMessage = defaultErrorResponseToModel(serverErrorResponse).orEmpty()
                    .ifEmpty { response.bodyAsText() }
                    .ifEmpty { "Unknown error" }
                ServerResponse.Error.Failure(
                    title = response.stringUrl(),
                    message = errorMessage,
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions land here, including a failure to decode an error body. Because the response
        // is passed as null, the handler only gets the protocol and path.
        NetworkApiManager.exceptionHandler(
            e = e,
            response = null,
            protocol = protocol,
            path = requestInfo.path,
            queries = null,
        )
    }
}
