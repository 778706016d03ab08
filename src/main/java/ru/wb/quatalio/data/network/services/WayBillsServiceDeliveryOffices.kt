/*
 * Fetches the delivery offices for a prileRiaId and returns them as a list of ItemShortOfficeModel
 * wrapped in a ServerResponse. WayBillsApi supplies the endpoint's method and path, and
 * BaseApi.baseHost supplies the host. The id is sent as a JSON DeliveryInfoResponse body through
 * the shared ktor client. The HTTP status picks the result: a 2xx body is decoded and mapped to
 * models, 401 becomes an authentication error, other codes become a failure carrying the body
 * text, and thrown exceptions are handed to NetworkApiManager.exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DeliveryInfoResponse
import ru.wb.quatalio.data.network.entities.ItemShortOffice
import ru.wb.quatalio.data.network.entities.itemShortOfficeResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel

internal suspend fun WayBillsService.getDeliveryOffices(prileRiaId: Long): ServerResponse<List<ItemShortOfficeModel>> {
    val api: BaseApi = WayBillsApi
    val response = WayBillsApi.getDeliveryOffices(prileRiaId)
    val request = DeliveryInfoResponse(prileRiaId)
    val scheme = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json
    val baseHost = api.baseHost
    return try {
        val httpResponse = ktor.request {
            method = response.method
            // An empty baseHost means response.path is used as the whole URL; otherwise an HTTPS
            // URL is built from baseHost plus the path.
            if (baseHost.isEmpty()) {
                url(response.path)
            } else {
                url {
                    protocol = scheme
                    host = baseHost
                    path(response.path)
                }
            }
            headers { }
            contentType(contentType)
            setBody(request)
        }
        val status = httpResponse.status.value
        // For example, 204 falls in 200..299 and goes down the decode path, while 403 lands in the
        // else branch.
        when (status) {
            in 200..299 -> {
                val data: List<ItemShortOffice> = httpResponse.body()
                val model = itemShortOfficeResponseToModel(data)
                ServerResponse.Success(model)
            }

            401 -> {
                httpResponse.body<Unit>()
                ServerResponse.Error.Authentication(
                    httpResponse.stringUrl(),
                    "Authentication error"
                )
            }

            else -> {
                httpResponse.body<Unit>()
                // If the body text is empty, it is replaced by "Unknown error", so the failure
                // never carries an empty message.
                val error = httpResponse.bodyAsText()
                ServerResponse.Error.Failure(
                    httpResponse.stringUrl(),
                    error.ifEmpty { "Unknown error" }
                )
            }
        }
    } catch (t: Exception) {
        // Only the HTTPS scheme and response.path describe the failed call here; the other two
        // arguments are passed as null.
        val error = NetworkApiManager.exceptionHandler<List<ItemShortOfficeModel>>(
            t,
            null,
            scheme,
            response.path,
            null,
        )
        error
    }
}
