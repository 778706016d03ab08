package app.request2

import app.cart.model.Coordinates
import app.cart.model.TaskType
import app.brirenia.ApiConfig
import app.api.ApiCallContext
import app.model3.SuccessResult
import app.model3.ApiResult
import app.brirenia.failureOf
import app.input.ResponseMapper
import app.courier.model.DynamicQrModel
import app.model3.Failure
import app.ui.util.AppHelpers
import tender.entities.CurrentTaskStatusResponse
import tender.entities.CurrentTaskStatusResponseSerializer
import tender.entities.TenderDataResponse
import tender.entities.ReadyRoutesResponse
import tender.entities.AcceptTaskRequest
import tender.entities.AcceptTaskRequestSerializer
import tender.entities.ItemOfficeRequest
import tender.entities.ItemOfficeRequestSerializer
import tender.entities.toReadyRoutes
import kotlinx.serialization.builtins.ListSerializer
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import app.model.LatLng2
import app.network.entities2.TargetQrResponse
import app.network.entities2.TargetQrResponseSerializer
import tender.entities.CoordinatesRequestNew
import tender.entities.CoordinatesRequestNewSerializer
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.component.get
import app.courier.model.ReadyRoute
import app.model.CurrentTaskState
import app.veltavel.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tender.entities.DynamicQrResponse
import tender.entities.ReserveGateResponse
import tender.entities.ReserveGateResponseSerializer
import delivery.CurrentDelivery
import app.session.DeliveryUnloadingInfo
import app.model3.ResultEmpty
import app.model3.SheetEventMarker
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.putJsonArray
import kotlinx.coroutines.flow.MutableStateFlow
import app.delivery.util.DeliveryUtils
import app.model.SyncStatus
import app.model.TransferType
import app.veltavel.SyncStore

class SyncRepository : KoinComponent {

    val database: ApiConfig by inject()

    private val context: ApiCallContext by inject()

    // True while syncScans sends the SC-to-PUP loading's scans.
    private val scanSync = MutableStateFlow(false)

    /** Whether the SC-to-PUP loading's scans are being sent now (syncScans). */
    fun observeSyncState(): Flow<Boolean> = scanSync

    /**
     * Sends the SC-to-PUP loading's scans that wait (SYNC_WAITING) for the current task (guess:
     * POST tender/v1/task/shipment/{task id}/boxes/add, RouteConfig.shipmentBoxesAdd, which no
     * other file sends, with the body {"boxes": [{"transfer_box_id", "dst_office_id",
     * "src_office_id", "is_handjob"}]}; no file gives it). Sent scans become SYNC_SUCCESS; on a
     * failed send they become SYNC_ERROR, so they may be scanned again. Nothing waits: nothing is sent.
     */
    suspend fun syncScans() {
        val store = get<SyncStore>()
        val waiting = store.getPending(TransferType.ScToPupLoading)
        val taskId = get<RemoteDataSource>().fetchLength()
        if (waiting.isEmpty() || taskId == null) return
        scanSync.value = true
        try {
            val body = buildJsonObject {
                putJsonArray("boxes") {
                    waiting.forEach { box -> addJsonObject { put("transfer_box_id", box.transferBoxId); put("dst_office_id", box.dstOfficeId); put("src_office_id", box.srcOfficeId); put("is_handjob", box.isHandjob) } }
                }
            }.toString()
            val sent = runCatching { send(HttpMethod.Post, "tender/v1/task/shipment/$taskId/boxes/add", body) }.isSuccess
            val ids = waiting.map { it.transferBoxId }.toSet()
            val status = if (sent) SyncStatus.SYNC_SUCCESS else SyncStatus.SYNC_ERROR
            store.selectSource(TransferType.ScToPupLoading).transform { boxes ->
                boxes?.map { if (it.status == SyncStatus.SYNC_WAITING && it.transferBoxId in ids) it.copy(status = status) else it }
            }
        } finally {
            scanSync.value = false
        }
    }

    /**
     * Sends the returns taken at the pick-up points that wait (SYNC_WAITING) for the waybill
     * [prileriaId] (POST tender/v1/task/return/boxes, RouteConfig.returnBoxes, which no other file
     * sends, each box as the older generation's ItemAddBoxReturnByDelivery: transferBoxId, dt,
     * prileRiaId, officeId the point it was taken at). Sent returns become SYNC_SUCCESS, on a failed
     * send SYNC_ERROR. Nothing waits: nothing is sent.
     */
    suspend fun syncReturns(prileriaId: Long) {
        DeliveryUtils.sendWaiting(get(), TransferType.ScToPupReturnLoading, { body -> runCatching { send(HttpMethod.Post, "tender/v1/task/return/boxes", body) }.isSuccess }) { box ->
            put("transferBoxId", box.transferBoxId); put("dt", java.time.Instant.ofEpochMilli(box.scannedDate ?: 0L).toString()); put("prileRiaId", prileriaId); put("officeId", box.srcOfficeId)
        }
    }

    /**
     * Reserves the gate of the reserve point (GET tender/v1/gate/reserve/{id}): the gate's name and
     * the second the reservation expires, as a [SuccessResult].
     */
    suspend fun reserveGate(reservePointId: Long): SuccessResult {
        val body = send(HttpMethod.Get, "tender/v1/gate/reserve/$reservePointId").bodyAsText()
        @Suppress("UNCHECKED_CAST")
        return SuccessResult(JsonHolder.json.decodeFromString(ReserveGateResponseSerializer.INSTANCE as KSerializer<ReserveGateResponse>, body))
    }

    /** The dynamic QR of the current task (GET tender/v1/qr/v2), as a [SuccessResult]. */
    suspend fun getDynamicQr(): SuccessResult =
        SuccessResult(JsonHolder.json.decodeFromString(DynamicQrResponse.serializer(), send(HttpMethod.Get, "tender/v1/qr/v2").bodyAsText()))

    /**
     * Sets the driver's task type (POST tender/v1/task/type, body {"task_type": code}: 0 from the
     * warehouse, 1 to it, 2 warehouse to warehouse, the codes of the older generation's
     * TaskTypeWarehouseRequest); a status other than 2xx throws.
     */
    suspend fun setTaskType(type: TaskType): SuccessResult {
        val code = when (type) {
            TaskType.FROM_WAREHOUSE -> 0
            TaskType.TO_WAREHOUSE -> 1
            TaskType.SC_SC -> 2
        }
        send(HttpMethod.Post, "tender/v1/task/type", "{\"task_type\":$code}")
        return SuccessResult(Unit)
    }

    /**
     * Adds a ready route's offices to the driver's task, the basket (POST tender/v1/task/targets/add,
     * RouteConfig.taskTargetsAdd, the older generation's addTarget: the targets as a JSON list, each
     * office with the warehouse on the other side); a status other than 2xx throws.
     */
    suspend fun addTargets(targets: List<ItemOfficeRequest>): SuccessResult {
        send(HttpMethod.Post, "tender/v1/task/targets/add", JsonHolder.json.encodeToString(ListSerializer(ItemOfficeRequestSerializer.INSTANCE), targets))
        return SuccessResult(Unit)
    }

    /**
     * Takes the driver's task, the basket, with the car (and trailer) chosen (POST
     * tender/v1/task/accept, RouteConfig.taskAccept, with the task's version); a status other than
     * 2xx throws.
     */
    suspend fun acceptTask(request: AcceptTaskRequest): SuccessResult {
        @Suppress("UNCHECKED_CAST")
        send(HttpMethod.Post, "tender/v1/task/accept", JsonHolder.json.encodeToString(AcceptTaskRequestSerializer.INSTANCE as KSerializer<AcceptTaskRequest>, request))
        return SuccessResult(Unit)
    }

    /**
     * Takes the target of the office [officeId] out of the driver's task, the basket (DELETE
     * tender/v1/task/clean?dst_office_id=id, RouteConfig.taskClean, the older generation's
     * removeTarget); a status other than 2xx throws.
     */
    suspend fun removeTarget(officeId: Long): SuccessResult {
        send(HttpMethod.Delete, "tender/v1/task/clean?dst_office_id=$officeId")
        return SuccessResult(Unit)
    }

    /**
     * The ready routes to the warehouse [warehouseId] (the PUP-to-SC screen's office), else to that of
     * the stored task (the PUP-to-SC screen's list, loaded again for each state of its [basket]): the
     * first 100 of GET tender/v1/offices/{id}/tasks of a task to the warehouse ([enqueueUpdate]); none
     * while there is no warehouse or the request fails (guess: the screen's own load stands in no file).
     */
    @Suppress("UNCHECKED_CAST")
    fun observeRoutes(basket: CurrentTaskState?, warehouseId: Long? = null): Flow<List<ReadyRoute>> = flow {
        val office = warehouseId ?: get<RemoteDataSource>().fetchId()
        val result = office?.let { enqueueUpdate(it, 0, 100, false, TaskType.TO_WAREHOUSE, null) }
        emit(((result as? SuccessResult)?.value as? List<ReadyRoute>).orEmpty())
    }

    /**
     * One tender call through the program's HTTP client with its base URL; a status other than 2xx
     * throws, which the request runners (executeRequest, ResponseParser) take as a failed request.
     * A [json] body is sent as application/json.
     */
    private suspend fun send(method: HttpMethod, path: String, json: String? = null): HttpResponse {
        val response = context.client.request(path) { this.method = method; if (json != null) setBody(TextContent(json, ContentType.Application.Json)) }
        check(response.status.isSuccess()) { path + ": " + response.status }
        return response
    }

    /**
     * This returns the injected ApiConfig on the IO dispatcher and does no loading of its own. The
     * other single-line members below behave the same way and ignore their arguments.
     */
    suspend fun loadProfile(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun loadSettings(): ApiConfig = withContext(Dispatchers.IO) { database }

    /**
     * One page of the ready routes from the office [itemId] (GET tender/v1/offices/{id}/tasks,
     * RouteConfig.officeTasks, the older generation's readyRoutesRequest): [firstValue] the offset, [secondValue] the count,
     * [enabled] is_title, [type] the task type's code, [label] the gate filter's id (gate_sp_id,
     * left out when null). A [SuccessResult] of the routes as ReadyRoute, or a Failure with the
     * server's message.
     */
    suspend fun enqueueUpdate(itemId: Long, firstValue: Int, secondValue: Int, enabled: Boolean, type: TaskType, label: String?): ApiResult =
        fetch("tender/v1/offices/$itemId/tasks", ListSerializer(ReadyRoutesResponse.serializer()), mapOf(
            "offset" to firstValue.toString(), "count" to secondValue.toString(), "is_title" to enabled.toString(),
            "task_type" to when (type) { TaskType.FROM_WAREHOUSE -> "0"; TaskType.TO_WAREHOUSE -> "1"; TaskType.SC_SC -> "2" }, "gate_sp_id" to label,
        )) { it.toReadyRoutes(type) }

    suspend fun loadInspectionRules(): ApiConfig = withContext(Dispatchers.IO) { database }

    /**
     * The status of the driver's current task (GET tender/v1/task/status): a [SuccessResult] of
     * its CurrentTaskStatus, or a Failure with the server's message (no task: 404).
     */
    suspend fun pullLatest(): ApiResult =
        fetchMapped("tender/v1/task/status", CurrentTaskStatusResponseSerializer.INSTANCE as KSerializer<CurrentTaskStatusResponse>, 26)

    /**
     * One GET of a tender path through the program's client, its answer decoded with [serializer]
     * and mapped by ResponseMapper [kind] into a [SuccessResult]; an error status is a Failure
     * with the server's message.
     */
    private suspend fun <T> fetchMapped(path: String, serializer: KSerializer<T>, kind: Int): ApiResult =
        fetch(path, serializer) { ResponseMapper(kind).invoke(it) }

    /**
     * One GET of a tender path with the [query] parameters that are not null, its answer decoded
     * with [serializer] and turned by [map] into a [SuccessResult]; an error status is a Failure
     * with the server's message.
     */
    private suspend fun <T> fetch(path: String, serializer: KSerializer<T>, query: Map<String, String?> = emptyMap(), map: (T) -> Any?): ApiResult {
        val response = context.client.request(path) {
            method = HttpMethod.Get
            for ((name, value) in query) if (value != null) url.parameters.append(name, value)
        }
        val body = response.bodyAsText()
        if (!response.status.isSuccess()) {
            return failureOf(path, response, body)
        }
        return SuccessResult(map(JsonHolder.json.decodeFromString(serializer, body)))
    }

    /**
     * Sends the boxes of the PUP-to-SC loading that wait (SYNC_WAITING), those scanned at the pick-up
     * points (POST tender/v1/task/return/scan/v2, RouteConfig.returnScanV2, each box in the form of
     * tender.entities' ItemZenbeTecBoxRequest: src_office_id the point, dst_office_id the sorting
     * centre, dt, transfer_box_id, tare_type, isHandjob). Sent boxes become SYNC_SUCCESS, on a failed
     * send SYNC_ERROR. Nothing waits: nothing is sent.
     */
    suspend fun pushPending() {
        DeliveryUtils.sendWaiting(get(), TransferType.PupToScLoading, { body -> runCatching { send(HttpMethod.Post, "tender/v1/task/return/scan/v2", body) }.isSuccess }) { box ->
            put("src_office_id", box.srcOfficeId); put("dst_office_id", box.dstOfficeId)
            put("dt", java.time.Instant.ofEpochMilli(box.scannedDate ?: 0L).toString()); put("transfer_box_id", box.transferBoxId)
            put("tare_type", box.itemType?.name); put("isHandjob", box.isHandjob)
        }
    }

    /**
     * The driver's current task (GET tender/v1/task): a [SuccessResult] of its CurrentTask, or a
     * Failure with the server's message (no task: 404).
     */
    suspend fun fetchRemote(): ApiResult = fetchMapped("tender/v1/task", TenderDataResponse.serializer(), 25)

    suspend fun refreshAccount(): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun pruneBefore(cutoff: Long): ApiConfig = withContext(Dispatchers.IO) { database }

    suspend fun submitRequest(coordinates: Coordinates, payload: Boolean): ApiConfig = withContext(Dispatchers.IO) { database }

    /**
     * The QR the driver shows at the gate (GET tender/v1/task/targets/qr, RouteConfig.taskTargetsQr;
     * G3's TenderApi.targetQrRequest): [token] is the gate and [scope] the waybill (prileria) id, each
     * left out of the query when null. A [SuccessResult] of the code (the answer's "qr"), or a
     * Failure with the server's message.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun lookupToken(token: String?, scope: String?): ApiResult =
        fetch("tender/v1/task/targets/qr", TargetQrResponseSerializer.INSTANCE as KSerializer<TargetQrResponse>, mapOf("gate" to token, "prileria_id" to scope)) { it.qr }

    /**
     * Pauses the gate reservation's timer of the current task while its gate is busy (POST
     * tender/v1/task/reserve/pause-timer, RouteConfig.pauseTimer) with where the driver is
     * (CoordinatesRequestNew: "lat"/"lon", null where no location is known). A status other than
     * 2xx throws, which the request runners take as a failed request.
     */
    suspend fun pauseTimer(location: LatLng2?) {
        @Suppress("UNCHECKED_CAST")
        val json = JsonHolder.json.encodeToString(CoordinatesRequestNewSerializer.INSTANCE as KSerializer<CoordinatesRequestNew>, CoordinatesRequestNew(location?.latitude, location?.longitude))
        send(HttpMethod.Post, "tender/v1/task/reserve/pause-timer", json)
    }

    private suspend fun runSync(taskId: Int, reason: String): ApiConfig = withContext(Dispatchers.IO) { database }

    /**
     * The dynamic QR of the current task as the code to show (GET tender/v1/qr/v2, mapped by
     * ResponseMapper kind 27 and drawn by AppHelpers.generateDynamicQr for the current period, as
     * the SC-to-SC QR screen draws it): a [SuccessResult] of the base64 PNG, or a Failure when the
     * answer is not a valid model.
     */
    suspend fun loadDynamicQr(): ApiResult {
        val model = ResponseMapper(27).invoke(getDynamicQr().value) as DynamicQrModel
        if (!model.isValid) return Failure("tender/v1/qr/v2", "invalid dynamic QR")
        return SuccessResult(AppHelpers.generateDynamicQr(model.seed.toString(), model.updatePeriodMs, model.payload))
    }

    /**
     * Sends the pin code the driver typed at the pick-up point of [delivery] (guess: POST
     * tender/v1/task/pin-code, body {"office_id", "prileria_id", "pin_code"}; no file gives the
     * path); a status other than 2xx throws.
     */
    suspend fun submitPinCode(delivery: CurrentDelivery, code: String): SuccessResult {
        val body = buildJsonObject {
            put("office_id", delivery.selectedItem.officeId)
            put("prileria_id", delivery.prileRiaId)
            put("pin_code", code)
        }
        send(HttpMethod.Post, "tender/v1/task/pin-code", body.toString())
        return SuccessResult(Unit)
    }

    /**
     * Sends the code the driver scanned or typed at the pick-up point of the SC-to-PUP unloading
     * [info] (POST tender/v1/task/return/arrived, RouteConfig.returnArrived, which no other file
     * sends; guess: the body {"office_id", "prileria_id", "code"}, no file gives it); a status
     * other than 2xx throws.
     */
    suspend fun lookupToken(token: String, info: DeliveryUnloadingInfo): SuccessResult {
        val point = info.unloadingInfo
        send(HttpMethod.Post, "tender/v1/task/return/arrived", buildJsonObject { put("office_id", point.officeId); put("prileria_id", info.prileriaId); put("code", token) }.toString())
        return SuccessResult(Unit)
    }

    /**
     * Whether the driver is in the geo zone of the office [officeId] (guess: GET
     * tender/v1/task/geo-zone?office_id=id; no file gives the path): a 2xx answer leaves nothing to
     * show (ResultEmpty); an error status is a Failure with the server's message.
     */
    suspend fun isGeoZoneActual(officeId: Long): RequestOutcome<SheetEventMarker?> {
        val path = "tender/v1/task/geo-zone"
        val response = context.client.request(path) { method = HttpMethod.Get; url.parameters.append("office_id", officeId.toString()) }
        if (!response.status.isSuccess()) return RequestOutcome(failureOf(path, response, response.bodyAsText()))
        return RequestOutcome(SuccessResult(ResultEmpty))
    }

    /**
     * Checks the code of a point's location QR (POST tender/v1/offices/pvz/check_qr,
     * RouteConfig.pvzCheckQr): [officeId] the office the QR names and [code] its verification code,
     * under the names the check-QR request's serializer gives them (office_id_from_qr,
     * verification_code). Guess: the answer names the office the code belongs to
     * ({"office_id"}). A status other than 2xx throws.
     */
    suspend fun checkOfficeCode(officeId: Int, code: String): OfficeCodeCheck {
        val body = buildJsonObject { put("office_id_from_qr", officeId); put("verification_code", code) }
        val response = send(HttpMethod.Post, "tender/v1/offices/pvz/check_qr", body.toString())
        return JsonHolder.json.decodeFromString(OfficeCodeCheck.serializer(), response.bodyAsText())
    }

    /**
     * Gives the current task up (DELETE tender/v1/task/reject, the tree's one reject, as TaskRunner
     * sends it). Guess: no endpoint of the tree takes a reason, so [reasonName] is not sent; a
     * status other than 2xx throws.
     */
    suspend fun rejectOrder(reasonName: String): SuccessResult {
        send(HttpMethod.Delete, "tender/v1/task/reject")
        return SuccessResult(Unit)
    }
}
