package app.headers

import app.brirenia.callEnvelope
import app.brirenia.failureOf
import app.dto.CheckInScanQrRequest
import app.dto.CheckInScanQrRequestSerializer
import app.dto.CheckInScanQrResponseSerializer
import app.dto.SingleStringRequest
import app.network.request.send
import app.veltavel.LocationRepository
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import app.cart.model.TaskTypeMapper
import app.checkout.model.DeliveryHeader
import app.checkout.model.ItemShortOfficeModel
import app.datetime.parseToMillis
import app.dto.CheckInsResponse
import app.dto.DeliveryHeaderResponse
import app.dto.DeliveryShippingResponse
import app.dto.ItemShortOffice
import app.coroutine5.LayoutUtils
import app.model3.ApiResult
import app.model3.Failure
import app.model3.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.request.ApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// The coroutine members of LazyComponents whose bodies build, as the Kotlin callers name them
// (LazyComponents.2.java holds the R8 forms; collectAll, waitFor, loadOffices and pauseFor, the
// waybill calls of the session sync, are written here on the envelope call; execute waits there).

/** The check-in QR of office [officeId] for prileria [prileriaId], requested on the IO dispatcher. */
suspend fun LazyComponents.processBatch(officeId: Int, prileriaId: Long): ApiResult =
    withContext(Dispatchers.IO) { TargetQrFetcher(officeId, prileriaId, this@processBatch).invoke(this) }

/**
 * The driver's current delivery (the waybill title), requested on the IO dispatcher: a
 * SuccessResult with its header, null without a delivery (no id), or the Failure. A delivery with
 * a shipping id has a shipment under way.
 */
suspend fun LazyComponents.collectAll(): Any? {
    val answer = waybillCall(WaybillEndpoints.getWaybillTitle(), DeliveryHeaderResponse.serializer())
    if (answer !is SuccessResult) return answer
    val response = answer.value as DeliveryHeaderResponse?
    val id = response?.id ?: 0L
    return SuccessResult(
        if (id == 0L) null else DeliveryHeader(
            id, TaskTypeMapper.fromCode(response!!.taskType), response.isAvia ?: false, (response.shippingId ?: 0L) != 0L,
            response.routeCarId?.toLong(), parseToMillis(response.dateTo), response.needRefuelSrc, response.needRefuelDst,
            response.needRefuelOnRoute, response.driverNeedReturn == true, response.shippingId,
        )
    )
}

/** One GET of the waybill assistant for the delivery's waybill on the IO dispatcher: a SuccessResult with the data, or the Failure. */
private suspend fun <A> LazyComponents.waybillCall(endpoint: ApiRequest, answer: KSerializer<A>): Any? = withContext(Dispatchers.IO) {
    val client = getClient()
    val data = client.callEnvelope(endpoint, client.getCommonBaseUrl(), null, Unit.serializer(), answer)
    if (data is Failure) data else SuccessResult(data)
}

/** Whether the waybill [waybillId] has a shipment under way: one of its shippings is not closed yet. */
suspend fun LazyComponents.waitFor(waybillId: Long): Any? {
    val answer = waybillCall(WaybillEndpoints.getWaybillShipping(waybillId), ListSerializer(DeliveryShippingResponse.serializer()))
    if (answer !is SuccessResult) return answer
    return SuccessResult((answer.value as List<DeliveryShippingResponse>?).orEmpty().any { it.closeDt == null })
}

/** The ids of the shippings of the waybill [waybillId] (its TTN's shipments): a SuccessResult with the list. */
suspend fun LazyComponents.loadShippingIds(waybillId: Long): Any? {
    val answer = waybillCall(WaybillEndpoints.getWaybillShipping(waybillId), ListSerializer(DeliveryShippingResponse.serializer()))
    if (answer !is SuccessResult) return answer
    return SuccessResult((answer.value as List<DeliveryShippingResponse>?).orEmpty().mapNotNull { it.id })
}

/**
 * The offices of the waybill [waybillId] (the route's stops): a SuccessResult with the list of
 * [ItemShortOfficeModel]s (a missing id 0, coordinates 0.0, name empty, consignment note 0).
 */
suspend fun LazyComponents.loadOffices(waybillId: Long): Any? {
    val answer = waybillCall(
        ApiRequest(HttpMethod.Get, LayoutUtils.concatLongWith("wh-waybill-assistant/api/v1/waybill/", waybillId, "/offices")),
        ListSerializer(ItemShortOffice.serializer())
    )
    if (answer !is SuccessResult) return answer
    return SuccessResult((answer.value as List<ItemShortOffice>?).orEmpty().map {
        ItemShortOfficeModel(it.officeId ?: 0, it.officeName ?: "", it.latitude ?: 0.0, it.longitude ?: 0.0, it.ttnId ?: 0L)
    })
}

/** The warehouse check-ins of the waybill [waybillId]: a SuccessResult with the list. */
suspend fun LazyComponents.pauseFor(waybillId: Long): Any? = waybillCall(
    ApiRequest(HttpMethod.Get, LayoutUtils.concatLongSuffix(waybillId, "wh-waybill-assistant/api/v1/qr/checkins/")),
    ListSerializer(CheckInsResponse.serializer())
)

/**
 * The driver's check-in at a sorting centre by the code scanned there (the encrypted container), on
 * the IO dispatcher: POST access_checkin with the driver (freelancer_id, the stored user's id, as the
 * SC-to-SC choice takes it), the waybill [prileriaId] and the office's consignment note [ttnId]; a
 * SuccessResult with the answer's status, or the Failure. CheckInScanQrSuspend, kept out, is its R8
 * form over request helpers no file holds.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LazyComponents.checkInScanQr(prileriaId: Long, ttnId: Long, code: String): Any? = withContext(Dispatchers.IO) {
    val endpoint = WaybillEndpoints.getAccessCheckin()
    val freelancerId = getKoin().get<LocationRepository>().getLastUpdateTime()
        ?: return@withContext Failure(endpoint.path, "no driver account", null)
    val json = Json { ignoreUnknownKeys = true }
    val body = json.encodeToString(CheckInScanQrRequestSerializer.INSTANCE as KSerializer<CheckInScanQrRequest>, CheckInScanQrRequest(freelancerId, prileriaId, ttnId, code))
    val response = getClient().send(endpoint, getClient().getCommonBaseUrl(), body)
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) failureOf(endpoint.path, response, text)
    else SuccessResult(json.decodeFromString(CheckInScanQrResponseSerializer.INSTANCE as KSerializer<SingleStringRequest>, text).value)
}
