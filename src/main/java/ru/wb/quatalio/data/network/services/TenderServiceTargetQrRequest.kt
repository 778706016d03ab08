/*
 * Requests a QR value from the TenderApi's qr endpoint and wraps the result in a ServerResponse.
 * The request uses the method and path from qr, the host from baseHost over HTTPS, headers from
 * wbRequestHeaders and a JSON content type. A 2xx status is decoded as TargetQrResponse and turned
 * into a String? by targetQrResponseToModel. A 401 becomes an Authentication error, any other
 * status a Failure, and a thrown exception goes to NetworkApiManager.exceptionHandler.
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
import ru.wb.quatalio.data.network.entities.TargetQrResponse
import ru.wb.quatalio.data.network.entities.targetQrResponseToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.wbRequestHeaders
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse

suspend fun TenderApi.targetQrRequest(
    gate: String?,
    prileRiaId: String?
): ServerResponse<String?> {
    // LinkedHashMap keeps insertion order, so gate always comes before prileria_id in the query. A
    // null argument is left out rather than sent empty.
    val params = LinkedHashMap<String, String>()
    if (gate != null) params.put("gate", gate)
    if (prileRiaId != null) params.put("prileria_id", prileRiaId)

    val methodDescription = qr
    val mapper = targetQrResponseToModel

    val protocol = URLProtocol.HTTPS
    val serialization: ContentType = ContentType.Application.Json

    return try {
        val response = ktor.request {
            method = methodDescription.method

            when {
                baseHost.isEmpty() && params.isEmpty() -> {
                    url(methodDescription.path)
                }

                else -> {
                    url {
                        this.protocol = protocol
                        host = baseHost
                        path(methodDescription.path)
                        params.forEach { (key, value) -> parameters.append(key, value) }
                    }
                }
            }
            headers {
                wbRequestHeaders()
            }
            contentType(serialization)
        }

        // Only the numeric status chooses the branch; the body is decoded as TargetQrResponse just
        // for 2xx codes.
        when (response.status.value) {
            in 200..299 -> {
                val body: TargetQrResponse = response.call.body()
                val model = mapper(body)
                ServerResponse.Success<String?>(model)
            }

            401 -> {
                val body: Unit = response.call.body()
                // The message here is fixed, and the response text is not read.
                ServerResponse.Error.Authentication<String?>(
                    response.stringUrl(),
                    "Authentication error"
                )
            }

            else -> {
                val body: Unit = response.call.body()
                val text = response.bodyAsText()
                // An empty response body yields the message "Unknown error".
                ServerResponse.Error.Failure<String?>(
                    response.stringUrl(),
                    text.ifEmpty { "Unknown error" }
                )
            }
        }
    } catch (ex: Exception) {
        // Errors from the request, body decoding or the mapper end here, so the caller gets a
        // ServerResponse from exceptionHandler instead of an exception.
        NetworkApiManager.exceptionHandler<String?>(
            ex,
            null,
            protocol,
            methodDescription.path,
            params
        )
    }
}
