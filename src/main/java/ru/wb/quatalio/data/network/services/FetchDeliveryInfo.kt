/*
 * Fetches the current delivery info from WayBillsApi and maps the HTTP outcome to a
 * ServerResponse. Any 2xx status counts as success. A 204 yields Success(null), and other 2xx
 * bodies are decoded as a nullable DeliveryInfoResponse and converted with
 * toDeliveryInfoModel(true). For a non-2xx status, toServerError receives the numeric status, the
 * response URL and the body text and builds the error. An Exception goes to
 * NetworkApiManager.exceptionHandler.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import kotlinx.coroutines.CoroutineScope
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DeliveryInfoResponse
import ru.wb.quatalio.data.network.entities.toDeliveryInfoModel
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.toServerError
import ru.wb.quatalio.data.network.wbRequestHeaders

suspend fun CoroutineScope.fetchDeliveryInfo(): ServerResponse<DeliveryInfo?> {
    val api: BaseApi = WayBillsApi
    val apiRequest = WayBillsApi.deliveryInfoRequest
    val urlProtocol = URLProtocol.HTTPS
    val contentType = ContentType.Application.Json

    return try {
        val httpStatement =
            HttpStatement(
                HttpRequestBuilder().apply {
                    method = apiRequest.method
                    // The host always comes from api.baseHost, and there is no branch for an empty
                    // host.
                    url {
                        protocol = urlProtocol
                        host = api.baseHost
                        path(apiRequest.path)
                    }
                    headers {
                        wbRequestHeaders()
                    }
                    contentType(contentType)
                },
                ktor,
            )

        val response = httpStatement.execute()
        when {
            response.status.isSuccess() -> {
                // Inside the isSuccess branch only 200..299 arrive, so 204 is the one status split
                // off here.
                when (response.status.value) {
                    // No content: there is no active delivery
                    204 -> ServerResponse.Success(null)
                    else -> {
                        // The body is decoded as nullable, and toDeliveryInfoModel is called
                        // directly on that nullable value, so the extension must accept a null
                        // receiver.
                        val deliveryInfoResponse = response.body<DeliveryInfoResponse?>()
                        val deliveryInfo = deliveryInfoResponse.toDeliveryInfoModel(true)
                        ServerResponse.Success(data = deliveryInfo)
                    }
                }
            }

            else -> {
                val errorMessage = response.bodyAsText()
                // No status is special-cased here, so a 401 is passed to toServerError like any
                // other error code.
                response.status.value.toServerError(response.stringUrl(), errorMessage)
            }
        }
    } catch (throwable: Exception) {
        // As with success mapping, only the protocol and request path reach the handler.
        NetworkApiManager.exceptionHandler(throwable, null, urlProtocol, apiRequest.path, null)
    }
}
