package app.requests

import app.cargo.shipment.TriggerRequest
import app.cargo2.ResponseParser
import app.brirenia.failureOf
import app.data.AppRepository
import app.headers.LazyComponents
import app.model3.ErrorInfo
import app.network.request.ApiRequest
import app.network.request.send
import app.shipment2.ShipmentTrigger
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import request.RequestType

/**
 * Loads the seller's shipment [shipmentId] (AppRepository.getShipment: GET
 * client-gateway/api/cargo-shipment/v1/shipments/{id}) under REQUEST_GET_SHIPMENT; [onSuccess]
 * gets the shipment, [onError] the error.
 */
suspend fun LazyComponents.loadShipment(shipmentId: String, onSuccess: suspend (Any?) -> Unit, onError: suspend (ErrorInfo) -> Unit) =
    ResponseParser.execute(RequestType.REQUEST_GET_SHIPMENT, { AppRepository(client).getShipment(shipmentId) }, onError, onSuccess)

/**
 * Sends [trigger] for the shipment [shipmentId] as the seller's task start sends its trigger
 * (SellerTaskAcceptViewModel: POST client-gateway/api/cargo-shipment/v1/shipments/{id}/trigger,
 * TriggerRequest, under REQUEST_TRIGGER) with the driver [driverId] and the route point
 * [routePointId]; [onSuccess] runs when the server took it, [onError] gets the error.
 */
suspend fun LazyComponents.sendShipmentTrigger(
    shipmentId: String,
    trigger: ShipmentTrigger,
    driverId: String,
    routePointId: String?,
    onSuccess: suspend () -> Unit,
    onError: suspend (ErrorInfo) -> Unit,
) {
    val body = Json.encodeToString(TriggerRequest.serializer(), TriggerRequest(driverId, routePointId, shipmentId, trigger.name))
    ResponseParser.execute(RequestType.REQUEST_TRIGGER, {
        val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/api/cargo-shipment/v1/shipments/$shipmentId/trigger")
        val response = client.send(endpoint, client.getCommonBaseUrl(), body)
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) failureOf(endpoint.path, response, text) else text
    }, onError, { onSuccess() })
}
