package app.requests.helpers

import app.brirenia.failureOf
import app.cargo.shipment.DataResponse
import app.cargo.shipment.ShipmentStatusesResponse
import app.cargo2.ResponseParser
import app.headers.LazyComponents
import app.model3.ErrorInfo
import app.model3.Failure
import app.network.request.ApiRequest
import app.network.request.send
import app.points.parsePointStatus
import app.request.executeRequest
import app.shared.AppFlows
import app.shipment2.RoutePointStatus
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import request.RequestType

private val json = Json { ignoreUnknownKeys = true }

/** Runs [request] as ResponseParser.execute does, with no request key of its own. */
suspend fun safeRequest(request: suspend () -> Any?, onError: suspend (ErrorInfo) -> Unit, onSuccess: suspend (Any?) -> Unit) =
    ResponseParser.execute(null, request, onError, onSuccess)

/**
 * Tells the server the driver is at the seller's point, with the [code] scanned there: POST
 * client-gateway/api/cargo-shipment/v1/shipments/{id}/arrived {"code"} for the seller's shipment
 * as last loaded (AppFlows.shipment), under REQUEST_ARRIVED (the path and body are guesses in the
 * form of the shipment's other requests). Gives the success or the error; an error is shown.
 * With no shipment loaded nothing is sent, and the answer is an error.
 */
suspend fun LazyComponents.confirmArrival(code: String): Any? {
    val shipment = AppFlows.shipment.value ?: return Failure(url = "", message = "No shipment loaded")
    val body = buildJsonObject { put("code", code) }.toString()
    return executeRequest(RequestType.REQUEST_ARRIVED, {
        val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/api/cargo-shipment/v1/shipments/" + shipment.id + "/arrived")
        val response = client.send(endpoint, client.getCommonBaseUrl(), body)
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) failureOf(endpoint.path, response, text) else text
    })
}

/**
 * Asks whether the driver is confirmed at the active point of the shipment [shipmentId]: GET
 * client-gateway/api/cargo-shipment/v1/shipments/{id}/status under REQUEST_GET_SHIPMENT_STATUS;
 * [onSuccess] gets true when the active route point's status is VEHICLE_ARRIVED.
 */
suspend fun fetchLocationStatus(
    repository: LazyComponents,
    shipmentId: String,
    onSuccess: suspend (Boolean) -> Unit,
    onError: suspend (ErrorInfo) -> Unit,
) {
    val client = repository.client
    ResponseParser.execute(RequestType.REQUEST_GET_SHIPMENT_STATUS, {
        val endpoint = ApiRequest(HttpMethod.Get, "client-gateway/api/cargo-shipment/v1/shipments/$shipmentId/status")
        val response = client.send(endpoint, client.getCommonBaseUrl())
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) failureOf(endpoint.path, response, text)
        else json.decodeFromString(DataResponse.serializer(ShipmentStatusesResponse.serializer()), text).data
    }, onError, { statuses ->
        val status = (statuses as ShipmentStatusesResponse?)?.activeRoutePointStatus.parsePointStatus()
        onSuccess(status == RoutePointStatus.ROUTE_POINT_STATUS_VEHICLE_ARRIVED)
    })
}
