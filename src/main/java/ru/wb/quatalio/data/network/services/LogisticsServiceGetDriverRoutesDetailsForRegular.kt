/*
 * Fetches details for a list of driver route IDs from the logistics API and wraps the outcome in a
 * ServerResponse. It builds an HTTPS request from the endpoint's method and path, the API's base
 * host and a single route_ids query parameter, then sends it through the shared ktor client. It
 * maps the status code to a success, an authentication error or a failure. Any exception thrown
 * while sending, decoding or mapping is handed to NetworkApiManager.exceptionHandler instead of
 * propagating.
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
import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DriverRoutesResponse
import ru.wb.quatalio.data.network.entities.driverRoutesToModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DriverRoutesModel

suspend fun CoroutineScope.getDriverRoutesDetailsForRegular(
    routeIds: List<String>
): ServerResponse<DriverRoutesModel> {

    val api: BaseApi = LogisticsApi
    val endpoint = LogisticsApi.getDriverRoutesDetails

    // The list is sent in Kotlin's toString form, so listOf("7", "9") becomes the single value
    // "[7, 9]" rather than repeated parameters.
    val urlParams = mapOf(
        "route_ids" to routeIds.toString()
    )
    val mapper = driverRoutesToModel
    val urlProtocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val host = api.baseHost
    // No extra headers are passed for this request
    val extraHeaders: Map<String, String>? = null

    return try {
        val response = ktor.request {
            this.method = endpoint.method
            // With no host and no query parameters the endpoint path is used as the URL as it
            // stands; otherwise the URL is assembled from protocol, host, path and parameters.
            if (host.isEmpty() && urlParams.isEmpty()) {
                url(endpoint.path)
            } else {
                url {
                    this.protocol = urlProtocol
                    this.host = host
                    path(endpoint.path)
                    this.parameters.apply {
                        urlParams.forEach { (x, y) -> append(x, y) }
                    }
                }
            }
            headers {
                extraHeaders?.forEach { (key, value) -> append(key, value) }
            }
            contentType(contentType)
        }

        when (response.status.value) {
            in 200..299 -> {
                // A 2xx body is decoded as DriverRoutesResponse and converted by
                // driverRoutesToModel; a decoding or mapping error falls into the catch below.
                return ServerResponse.Success(mapper(response.call.body<DriverRoutesResponse>()))
            }
            401 -> {
                response.call.body<Unit>()
                ServerResponse.Error.Authentication(
                    title = response.stringUrl(),
                    message = "Authentication error"
                )
            }
            else -> {
                response.call.body<Unit>()
                val bodyText = response.bodyAsText()
                // The raw body text becomes the error message, with "Unknown error" used when the
                // server sent an empty body.
                ServerResponse.Error.Failure(
                    title = response.stringUrl(),
                    message = bodyText.ifEmpty { "Unknown error" }
                )
            }
        }

    } catch (e: Exception) {
        NetworkApiManager.exceptionHandler(
            e = e,
            response = null,
            protocol = urlProtocol,
            path = endpoint.path,
            queries = urlParams
        )
    }
}
