/*
 * Requests the offers info list over HTTP with the shared ktor client and turns the outcome into a
 * ServerResponse. A 2xx status yields Success with mapped models, 401 yields an authentication
 * error, and any other status yields a failure carrying the body text.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.data.network.entities.OffersInfoResponse
import ru.wb.quatalio.data.network.entities.offersInfoToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.OffersInfo

suspend fun getOffersInfo(): ServerResponse<List<OffersInfo>> {
    val networkManager = NetworkApiManager
    val request = CustomersApi.offersInfoRequest
    val toModel = offersInfoToModel
    val protocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val baseHost = CustomersApi.baseHost
    return try {
        val httpStatement = ktor.prepareRequest {
            this@prepareRequest.method = request.method
            // An empty baseHost means request.path is used as the whole URL; otherwise an HTTPS
            // URL is built from baseHost, with the path set as already encoded.
            if (baseHost.isEmpty()) {
                url(request.path)
            } else {
                url {
                    this.protocol = protocol
                    host = baseHost
                    encodedPath = request.path
                }
            }
            headers {
                append(HttpHeaders.Accept, ContentType.Application.Json.toString())
            }
            contentType(contentType)
        }
        val response = httpStatement.execute()
        when (response.status.value) {
            in 200..299 -> {
                // The JSON body is decoded into OffersInfoResponse items, and a decoding error
                // throws into the catch block below.
                val serverResponse: List<OffersInfoResponse> = response.body()
                ServerResponse.Success(toModel(serverResponse))
            }

            401 -> {
                // The body is read and dropped, so the error carries only the URL and a fixed
                // message.
                response.body<Unit>()
                ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
            }

            else -> {
                val errorText = response.bodyAsText()
                // For example, a 500 status with an empty body gives Failure with the URL and
                // "Unknown error".
                ServerResponse.Error.Failure(response.stringUrl(), errorText.ifEmpty { "Unknown error" })
            }
        }
    } catch (exception: Exception) {
        // Any failure while requesting or reading the response is turned into a ServerResponse by the manager
        networkManager.exceptionHandler(exception, null, protocol, request.path, null)
    }
}
