/*
 * Fetches the delivery shipments for one prileRiaId and maps them to ShipmentModel values.
 * WayBillsApi.getDeliveryShipping supplies the request, which is sent over HTTPS as JSON with
 * DeliveryInfoResponse as its body. The status code picks the ServerResponse case: any 2xx decodes
 * a list and passes it through deliveryShippingResponseToModel, 401 gives an authentication error,
 * and other codes give a failure that carries the response text. Exceptions thrown inside the try
 * go to NetworkApiManager.exceptionHandler, and its result is returned instead.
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
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.ktor
import ru.wb.quatalio.data.network.apis.WayBillsApi
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.entities.DeliveryInfoResponse
import ru.wb.quatalio.data.network.entities.DeliveryShippingResponse
import ru.wb.quatalio.data.network.entities.deliveryShippingResponseToModel
import ru.wb.quatalio.data.network.utils.stringUrl
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ShipmentModel

suspend fun WayBillsService.getDeliveryShipments(prileRiaId: Long): ServerResponse<List<ShipmentModel>> =
    withContext(Dispatchers.IO) {
        val manager = NetworkApiManager
        val api: BaseApi = WayBillsApi
        // The same id builds the request description here and the JSON body on the next line.
        val deliveryShipping = WayBillsApi.getDeliveryShipping(prileRiaId)
        val data = DeliveryInfoResponse(prileRiaId)
        val mapper = deliveryShippingResponseToModel
        val https = URLProtocol.HTTPS
        val json = ContentType.Application.Json
        val baseHost = api.baseHost
        try {
            val client = ktor
            val builder = HttpRequestBuilder().apply {
                method = deliveryShipping.method
                // An empty base host means the request path is used as the whole URL
                if (baseHost.isEmpty()) {
                    url(deliveryShipping.path)
                } else {
                    url {
                        protocol = https
                        host = baseHost
                        encodedPath = deliveryShipping.path
                    }
                }
                headers {
                    append(HttpHeaders.Accept, ContentType.Application.Json.toString())
                }
                contentType(json)
                setBody(data)
            }
            val response = HttpStatement(builder, client).execute()
            when (response.status.value) {
                in 200..299 -> ServerResponse.Success(mapper(response.body<List<DeliveryShippingResponse>>()))
                401 -> {
                    response.body<Unit>()
                    ServerResponse.Error.Authentication(response.stringUrl(), "Authentication error")
                }
                else -> {
                    response.body<Unit>()
                    val text = response.bodyAsText()
                    // An empty error body yields the fixed text Unknown error instead of an empty
                    // message.
                    ServerResponse.Error.Failure(response.stringUrl(), text.ifEmpty { "Unknown error" })
                }
            }
        } catch (e: Exception) {
            // Errors raised while building, sending or decoding land here. The handler gets the
            // HTTPS protocol and the request path, and its return value becomes the function's
            // result.
            manager.exceptionHandler(e, null, https, deliveryShipping.path, null)
        }
    }
