package app.requests

import app.cargo.shipment.DataResponse
import app.cargo.shipment.ShipmentStatusesResponse
import app.cargo.shipment.TriggerRequest
import app.cargo2.toVehicleState
import app.cargo2.ResponseParser
import app.brirenia.callEnvelope
import app.brirenia.failureOf
import app.clientgateway.entities.QueueDataResponse
import app.clientgateway.entities.SupplyTypeMapper
import app.driver.model.QueueData
import app.data.AppRepository
import app.headers.LazyComponents
import app.model3.ErrorInfo
import app.network.request.ApiRequest
import app.network.request.send
import app.shipment2.ShipmentStatuses
import app.shipment2.ShipmentTrigger
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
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

/**
 * Loads the statuses of the seller's shipment [shipmentId] (GET
 * client-gateway/api/cargo-shipment/v1/shipments/{id}/status, as the location check asks them) under
 * REQUEST_GET_SHIPMENT_STATUS; [onSuccess] gets them as ShipmentStatuses (a status the answer lacks
 * or does not name is unspecified, an id it lacks empty), [onError] gets the error.
 */
suspend fun LazyComponents.observeShipmentStatuses(shipmentId: String, onSuccess: suspend (ShipmentStatuses) -> Unit, onError: suspend (ErrorInfo) -> Unit) =
    ResponseParser.execute(RequestType.REQUEST_GET_SHIPMENT_STATUS, {
        val endpoint = ApiRequest(HttpMethod.Get, "client-gateway/api/cargo-shipment/v1/shipments/$shipmentId/status")
        val response = client.send(endpoint, client.getCommonBaseUrl())
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) failureOf(endpoint.path, response, text)
        else Json { ignoreUnknownKeys = true }.decodeFromString(DataResponse.serializer(ShipmentStatusesResponse.serializer()), text).data.let {
            ShipmentStatuses(it?.id ?: shipmentId, it?.status.named(), it?.state.toVehicleState(), it?.routeId ?: "", it?.activeRoutePointId ?: "",
                it?.activeRoutePointStatus.named(), it?.activeActionId ?: "", it?.activeActionStatus.named(), it?.activeActionIntervalStatus.named(),
                it?.activeActionCurrentStep.named(), it?.driverStatus.named(), it?.vehicleStatus.named(), it?.aggregateStatus.named())
        }
    }, onError, { onSuccess(it as ShipmentStatuses) })

/**
 * The place of the seller's shipment [shipmentId] in the sorting centre's unloading queue (GET
 * client-gateway/api/cargo-shipment/v1/shipments/{id}/queue, its data the client gateway's
 * QueueDataResponse; the path is a guess in the form of the shipment's, no file gives it), mapped by
 * SupplyTypeMapper.SUPPLY_TYPE_11 into the QueueData [onSuccess] gets; a failed request gives nothing.
 */
suspend fun LazyComponents.loadQueueData(shipmentId: String, onSuccess: suspend (QueueData) -> Unit) =
    ResponseParser.execute(null, {
        client.callEnvelope(ApiRequest(HttpMethod.Get, "client-gateway/api/cargo-shipment/v1/shipments/$shipmentId/queue"), client.getCommonBaseUrl(), null, Unit.serializer(), QueueDataResponse.serializer())
    }, {}, { onSuccess(SupplyTypeMapper.SUPPLY_TYPE_11.invoke(it) as QueueData) })

/** The constant of this name (any case), else the enum's first, its unspecified one. */
private inline fun <reified E : Enum<E>> String?.named(): E = enumValues<E>().firstOrNull { it.name == this?.uppercase() } ?: enumValues<E>()[0]
