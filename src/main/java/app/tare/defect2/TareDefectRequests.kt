package app.tare.defect2

import app.brirenia.ClientGatewayEndpoints
import app.brirenia.LazyStateHolder
import app.brirenia.failureOf
import app.clientgateway.entities.TareBrireNiaUploadConfirmRequest
import app.clientgateway.entities.TareBrireNiaUploadConfirmResponse
import app.clientgateway.entities.TareDefectPresignRequest
import app.clientgateway.entities.TareDefectPresignResponse
import app.courier.data.DownloadRepository
import app.driver.model.DefectType
import app.driver.model.LoadState
import app.driver.model.SyncState
import app.filecache.DocumentFileStore
import app.model3.Failure
import app.network.request.send
import app.office.store.AvailableBoxRepository
import app.request.executeRequest
import app.veltavel.SyncStore
import app.welnovan.TareDefectRequestType
import clock.ClockProvider
import diagnostics.DiagnosticTarget
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add
import okio.Path.Companion.toPath

/*
 * The tare defects screen's two requests (PriviRixViewModel, which named them org.slf4j.helpers
 * l_2.j and l_2.G; no file held their bodies), over the tare-defect store and the client gateway's
 * tare-defect endpoints (ClientGatewayEndpoints), whose bodies stand in app.clientgateway.entities.
 */

private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

/**
 * Adds the photo [fileName] (taken into the images folder) to the tare: it is stored as loading
 * with the tare's [defects], then uploaded as the presign and confirm entities say (POST
 * presign-upload gives an upload URL and object key, the file is PUT there, POST confirm-upload
 * with the key gives the photo's URL); the stored photo becomes SUCCESS with that URL and
 * [onSuccess] runs, or ERROR and [onError] runs. No error sheet: the view model shows its own
 * message.
 */
suspend fun uploadTarePhoto(
    repository: DownloadRepository,
    holder: LazyStateHolder,
    shipmentId: Long,
    tareId: Long,
    tareType: String,
    defects: List<DefectType>,
    fileName: String,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    repository.addLoading(shipmentId, tareId, tareType, defects, fileName)
    executeRequest(
        request = { uploadPhoto(holder, shipmentId, tareId, tareType, fileName) },
        onError = {
            repository.updateEntry(fileName, null, LoadState.ERROR)
            onError()
        },
        onSuccess = { photoUrl ->
            repository.updateEntry(fileName, photoUrl as String?, LoadState.SUCCESS)
            onSuccess()
        },
        isSilent = true,
    )
}

private suspend fun uploadPhoto(holder: LazyStateHolder, shipmentId: Long, tareId: Long, tareType: String, fileName: String): Any? {
    val api = holder.state
    val host = api.getCommonBaseUrl()
    val bytes = holder.uiContext.readFile(fileName, DiagnosticTarget.IMAGES)
        ?: return Failure(fileName, "The photo file is missing")
    val presign = post(holder, ClientGatewayEndpoints.brireNiaPresign(), TareDefectPresignRequest(tareId, tareType, shipmentId), TareDefectPresignRequest.serializer(), TareDefectPresignResponse.serializer())
    if (presign !is TareDefectPresignResponse) return presign
    val uploadUrl = presign.uploadUrl ?: return Failure(host, "No upload URL")
    val upload = api.getEnvironment().put(uploadUrl) { setBody(ByteArrayContent(bytes, ContentType.Image.JPEG)) }
    if (upload.status.value !in 200..299) return failureOf(uploadUrl, upload, upload.bodyAsText())
    val confirm = post(holder, ClientGatewayEndpoints.brireNiaConfirm(), TareBrireNiaUploadConfirmRequest(tareId, tareType, shipmentId, presign.objectKey), TareBrireNiaUploadConfirmRequest.serializer(), TareBrireNiaUploadConfirmResponse.serializer())
    if (confirm !is TareBrireNiaUploadConfirmResponse) return confirm
    return confirm.photoUrl
}

private suspend fun <B, A> post(holder: LazyStateHolder, endpoint: app.network.request.ApiRequest, body: B, bodySerializer: KSerializer<B>, answer: KSerializer<A>): Any? {
    val response = holder.state.send(endpoint, holder.state.getCommonBaseUrl(), json.encodeToString(bodySerializer, body))
    val text = response.bodyAsText()
    if (response.status.value !in 200..299) return failureOf(endpoint.path, response, text)
    return json.decodeFromString(answer, text)
}

/**
 * Confirms the tare's defects: the stored entry's defect types are sent under REQUEST_TARE_DEFECT
 * to PUT client-gateway/api/v1/tares/defect/{tareId} (ClientGatewayEndpoints.defectById), in the
 * fields of app.clientgateway.entities.TareDefectUpdateRequest (defects, shipmentId, tareType);
 * the entry becomes SYNC_SUCCESS and [onSuccess] runs, or SYNC_ERROR and [onError] runs after the
 * error sheet. Guess: the defects go as their type names; the box store, available boxes, clock
 * and warehouse id that the view model also hands on are not read (nothing says what for).
 */
suspend fun sendTareDefects(
    repository: DownloadRepository,
    holder: LazyStateHolder,
    photoSource: SyncStore,
    defectSource: AvailableBoxRepository,
    tareSource: ClockProvider,
    shipmentId: Long,
    warehouseId: Long,
    tareId: Long,
    tareType: String,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    val defects = repository.findEntry(shipmentId, tareId, tareType)?.defects.orEmpty()
    executeRequest(
        TareDefectRequestType.REQUEST_TARE_DEFECT,
        request = {
            val body = buildJsonObject {
                putJsonArray("defects") { defects.forEach { add(it.name) } }
                put("shipmentId", shipmentId)
                put("tareType", tareType)
            }
            val endpoint = ClientGatewayEndpoints.defectById(tareId)
            val response = holder.state.send(endpoint, holder.state.getCommonBaseUrl(), body.toString())
            val text = response.bodyAsText()
            if (response.status.value !in 200..299) failureOf(endpoint.path, response, text) else text
        },
        onError = {
            repository.updateState(shipmentId, tareId, tareType, SyncState.SYNC_ERROR)
            onError()
        },
        onSuccess = {
            repository.updateState(shipmentId, tareId, tareType, SyncState.SYNC_SUCCESS)
            onSuccess()
        },
    )
}

/** The bare names of the files in [type]'s folder (listFiles gives full paths), or null when it cannot be listed. */
fun DocumentFileStore.listFileNames(type: DiagnosticTarget): List<String>? =
    (listFiles(type) as List<*>?)?.map { it.toString().toPath().name }
