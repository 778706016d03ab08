/*
 * Fetches norvifen records for a from/to range from the logistics host over HTTPS and wraps the
 * reply in a ServerResponse. The request takes its method and path from LogisticsApi, adds the two
 * query parameters, and goes through the shared ktor client. The status code then picks how the
 * body is deserialised: NorvifenResponse for success, DefaultErrorResponse for errors.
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
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.NorvifenResponse
import ru.wb.quatalio.data.network.entities.norvifenResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.NorvifenModel
import io.ktor.http.encodedPath

/**
 * Requests norvifen for the from..to range and turns every outcome into a ServerResponse:
 * Success on 2xx, Authentication on 401, Failure otherwise, and a thrown exception goes to
 * NetworkApiManager.exceptionHandler.
 */
internal suspend fun LogisticsService.getNorvifen(
    from: String,
    to: String
): ServerResponse<List<NorvifenModel>> {
    val api = LogisticsApi.getNorvifen
    val params = mapOf(
        "from" to from,
        "to" to to
    )

    val entityToModel = norvifenResponseToModel
    val errorMapper = defaultErrorResponseToModel

    val outboxProtocol = URLProtocol.HTTPS
    val outboxContentType = ContentType.Application.Json
    val hostName = LogisticsApi.baseHost
    // Only the path is kept here, not the full URL, and it is used only when reporting an
    // exception.
    val url = api.path

    return try {
        val response = ktor.request {
            this.method = api.method
            // params always holds two entries, so the else branch always runs and builds the full
            // URL.
            if (hostName.isEmpty() && (params == null || params.isEmpty())) {
                url(api.path)
            } else {
                // Full URL from protocol, host, request path and query parameters
                url {
                    protocol = outboxProtocol
                    host = hostName
                    encodedPath = api.path
                    // Each entry becomes a query parameter, so from="a" and to="b" give
                    // "?from=a&to=b".
                    params.forEach { (key, value) -> parameters.append(key, value) }
                }
            }

            headers { }
            contentType(outboxContentType)

        }

        response.let {
            // The 401 branch does not return; its value becomes the result of let, and through it
            // the result of try.
            when (response.status.value) {
                in 200..299 -> {
                    return ServerResponse.Success(entityToModel(it.body<NorvifenResponse>()))
                }

                401 -> {
                    // A null mapped message falls back to "Authentication error".
                    val errorValue = errorMapper(it.body<DefaultErrorResponse>())
                    ServerResponse.Error.Authentication(
                        title = it.stringUrl(),
                        message = errorValue ?: "Authentication error"
                    )
                }

                else -> {
                    var errorValue = errorMapper(it.body<DefaultErrorResponse>())
                    // If the mapped message is null or empty, the raw body text is used. If that
                    // is also empty, the message is "Unknown error".
                    if (errorValue.isNullOrEmpty()) errorValue = it.bodyAsText()
                    return ServerResponse.Error.Failure(
                        title = it.stringUrl(),
                        message = if (errorValue.isNullOrEmpty()) "Unknown error" else errorValue
                    )
                }
            }
        }

    } catch (e: Exception) {
        // A body that fails to deserialise also lands here, because it happens inside the try.
        NetworkApiManager.exceptionHandler(e, null, outboxProtocol, url, params)
    }
}
