/*
 * Requests the driver's transport from the logistics API and turns the outcome into a
 * ServerResponse. A 2xx body is converted by driverTransportToModel into Success, a 401 becomes an
 * Authentication error, other statuses become a Failure carrying the body text, and an Exception
 * thrown during the call is passed to NetworkApiManager.exceptionHandler.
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
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.driverTransportToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DriverTransportModel
import io.ktor.http.encodedPath
import ru.wb.quatalio.data.network.wbRequestHeaders

internal suspend fun logisticsServiceGetTransport2(): ServerResponse<DriverTransportModel> {
    val manager = NetworkApiManager
    val api: BaseApi = LogisticsApi
    val endPoint = LogisticsApi.getDriverTransport
    val fromEntity = driverTransportToModel
    val protocol = URLProtocol.HTTPS
    val type = ContentType.Application.Json

    val host = api.baseHost

    return try {
        val response = ktor.request {
            method = endPoint.method

            // Without a base host the endpoint path is used as the full url
            if (host.isEmpty()) url(endPoint.path)
            else url {
                this.protocol = protocol
                this.host = host
                // The path is assigned as already encoded, so Ktor does not escape it again.
                encodedPath = endPoint.path
            }

            headers { wbRequestHeaders() }
            contentType(type)
        }
        when {
            response.status.value in 200..299 -> {
                // The body is deserialized into the type that driverTransportToModel takes as its
                // parameter, which Kotlin infers from the call.
                fromEntity(response.body())
                    .let { ServerResponse.Success(it) }
            }
            response.status.value == 401 -> {
                // Reading the body as Unit consumes it without decoding it, and the error message
                // stays fixed.
                response.body<Unit>()
                ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
            }
            else -> {
                response
                    .also { it.body<Unit>() }
                    .let {
                        // The raw body text becomes the failure message, with "Unknown error" used
                        // when that text is empty.
                        ServerResponse.Error.Failure(
                            response.stringUrl(),
                            it.bodyAsText().ifEmpty { "Unknown error" }
                        )
                    }
            }
        }
    } catch (e: Exception) {
        // Whatever the handler returns becomes this function's result.
        manager.exceptionHandler(
            e,
            null,
            protocol,
            endPoint.path,
            null
        )
    }
}
