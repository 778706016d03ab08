package app.tasks4

import app.brirenia.ApiConfig
import app.brirenia.failureOf
import app.cargo2.ErrorHandler
import app.cargo2.ResponseParser
import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import app.checkout.model.HelperUtils
import app.delivery.WarehouseDynamicQrCache
import app.delivery.util.ActionList
import app.delivery.util.AppUtils
import app.jallavik.AnalyticsTracker
import app.network.request.ApiRequest
import app.network.request.send
import app.packagedetails.arriveRequest
import app.repository.StoreRepository
import app.shipment.actions2.ShipmentAction
import courier.network.entities.CreateQrResponse
import courier.network.entities.RoutePointActionRequest
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import qrdata.QrDataHolder

// The members WarehouseDynamicQRViewModel calls on AppUtils, ResponseParser and ActionList, which
// no file holds; the view model is their only caller.

private val json = Json { ignoreUnknownKeys = true }

/** The QR the gate scans may be asked for while [data] is the QR of this shipment, point and action. */
fun ActionList.Companion.canRequestQr(data: StateFlow<WarehouseDynamicQrCache?>, shipmentId: String, warehouseId: String, action: LoadOperation): Boolean {
    val qr = data.value ?: return false
    return qr.shipmentId == shipmentId && qr.routePointId == warehouseId && qr.routePointAction == action.name
}

/** The actions a request at the point carries for [action]. */
fun ActionList.Companion.forOperation(action: LoadOperation): List<LoadOperation> = listOf(action)

/**
 * The arrival at the warehouse point with [action] (the arrive-at request), then the shipment
 * loaded again into the store, then [onSuccess].
 */
@Suppress("UNCHECKED_CAST")
suspend fun ResponseParser.processShipment(
    shipmentId: String,
    warehouseId: String,
    warehouseApi: AnalyticsTracker,
    warehouseRepository: StoreRepository,
    onSuccess: suspend (Any?) -> Unit,
    onError: ErrorHandler,
    action: List<LoadOperation>,
) = execute(ShipmentAction.ARRIVE_POINT, arriveRequest(shipmentId, warehouseId, action) as suspend () -> Any?, onError, onSuccess = { answer ->
    HelperUtils.fetchShipment(warehouseRepository, warehouseApi, { onSuccess(answer) }, onError)
})

/**
 * A new dynamic QR for the warehouse point: POST .../shipments/{id}/route-point/{pointId}/create-qr
 * with the action (the path and answer of app/courier/ArriveAtRoutePoint.2, CreateQrResponse: the
 * QR session's seed and update period in nanoseconds, its payload, and the gate). It is kept in
 * the store and in QrDataHolder with the point's name, address and packages (as
 * SyncRouteSuspendLambda builds the cache); a failed request keeps the QR there was.
 */
suspend fun AppUtils.createQrCode(warehouseId: String, shipmentId: String, warehouseApi: AnalyticsTracker, warehouseRepository: StoreRepository, action: LoadOperation) {
    ResponseParser.execute(ShipmentAction.CREATE_QR, { createQr(shipmentId, warehouseId, action) }, onSuccess = { answer ->
        val session = (answer as CreateQrResponse).session ?: return@execute
        val point = warehouseRepository.getSummary()?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull { it.id == warehouseId }
        val qr = WarehouseDynamicQrCache(
            session.seed, session.qrUpdatePeriod / 1_000_000, session.payload.shipmentId, session.payload.routePointId, action.name,
            answer.gateNumber, point?.point?.name, point?.point?.address, point?.packages?.size ?: 0,
        )
        warehouseRepository.insertRecord(qr)
        QrDataHolder.dynamicQrData.value = qr
    })
}

private suspend fun createQr(shipmentId: String, pointId: String, action: LoadOperation): Any {
    val config = GlobalContext.get().get<ApiConfig>()
    val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$pointId/create-qr")
    val body = json.encodeToString(RoutePointActionRequest.serializer(), RoutePointActionRequest(listOf(action.name)))
    val response = config.send(endpoint, config.getCommonBaseUrl(), body)
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) return failureOf(endpoint.path, response, text)
    return json.decodeFromString(CreateQrResponse.serializer(), text)
}
