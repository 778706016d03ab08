/*
 * Sends one supplier-info request through the shared Ktor client and turns the HTTP outcome into a
 * ServerResponse, so callers never handle raw responses or exceptions. The URL is built from the
 * customers API host and its request descriptor, and the request carries the standard headers and
 * a JSON content type. A 2xx status decodes the body into a DriverSupplierInfo model. A 401 status
 * becomes an authentication error, any other status becomes a failure carrying the body text, and
 * thrown exceptions go to the network manager's handler.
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
import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.getKtor
import ru.wb.quatalio.data.network.wbRequestHeaders
import ru.wb.quatalio.data.network.wbRequestUrl
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DriverSupplierInfoResponse
import ru.wb.quatalio.data.network.entities.driverSupplierInfoToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DriverSupplierInfo

suspend fun CoroutineScope.fetchSupplierInfo(): ServerResponse<DriverSupplierInfo> {
    val networkManager = NetworkApiManager
    val api: BaseApi = CustomersApi
    val supplierInfoRequest = CustomersApi.supplierInfoRequest
    val toModel = driverSupplierInfoToModel
    val scheme = URLProtocol.HTTPS
    val type = ContentType.Application.Json
    val host = api.baseHost
    try {
        val response = getKtor().request {
            method = supplierInfoRequest.method
            // Without a base host the request path is used as the full URL
            if (host.isEmpty()) {
                url(supplierInfoRequest.path)
            } else {
                url(wbRequestUrl(
                    protocol = scheme,
                    host = host,
                    request = supplierInfoRequest
                ))
            }
            headers {
                wbRequestHeaders()
            }
            contentType(type)
        }
        // The status code picks the result type, and the range is inclusive, so a 201 is also
        // decoded as a success.
        return when (response.status.value) {
            in 200..299 -> {
                val body = response.body<DriverSupplierInfoResponse>()
                ServerResponse.Success(toModel(body))
            }

            401 -> {
                response.body<Unit>()
                ServerResponse.Error.Authentication(
                    response.stringUrl(),
                    "Authentication error"
                )
            }

            else -> {
                response.body<Unit>()
                val text = response.bodyAsText()
                // If the error body is empty, for example a 500 with no text, the message falls
                // back to "Unknown error".
                ServerResponse.Error.Failure(
                    response.stringUrl(),
                    text.ifEmpty { "Unknown error" }
                )
            }
        }
    } catch (ex: Exception) {
        // Anything thrown inside the try reaches this handler, including a body that fails to
        // decode in the success branch. It receives the request path rather than the full URL.
        return networkManager.exceptionHandler(
            ex,
            null,
            scheme,
            supplierInfoRequest.path,
            null
        )
    }
}
