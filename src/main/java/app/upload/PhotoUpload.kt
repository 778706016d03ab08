package app.upload

import app.brirenia.ApiConfig
import app.brirenia.LazyStateHolder
import app.brirenia.SendPhotoResponse
import app.brirenia.callEnvelope
import app.cargo2.ResponseParser
import app.cart.model.PhotoScanBox
import app.cart.model.SyncStatus2
import app.model3.ErrorInfo
import app.network.request.ApiRequest
import app.network.request.send
import app.repository.StoreRepository
import app.shipment.actions2.ShipmentAction
import courier.network.entities.AttachPhotoRequest
import diagnostics.DiagnosticTarget
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.koin.core.context.GlobalContext

private val photoJson = Json { ignoreUnknownKeys = true }

/**
 * Sends the box photos the courier has taken and not yet sent (stored as NOT_SYNC, or ERROR after a
 * failed try), each to its route point of the stored shipment: POST
 * client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/photo, the image as the
 * multipart part "file". The answer's url is kept with the photo (SUCCESS); a photo whose file cannot
 * be read or that the backend refuses stays to be sent again (ERROR). [onSuccess] runs when all
 * were sent, [onError] when any failed.
 */
suspend fun uploadPendingPhotos(
    repository: StoreRepository,
    api: LazyStateHolder,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    val shipmentId = repository.getSummary()?.id ?: return
    val photos = repository.getAllItems()
    var failed = false
    val sent = photos.map { photo ->
        if (photo.state != SyncStatus2.NOT_SYNC && photo.state != SyncStatus2.ERROR) return@map photo
        val url = api.uiContext.readFile(photo.photoFileName, DiagnosticTarget.IMAGES)
            ?.let { bytes -> sendPhoto(api.state, shipmentId, photo, bytes) }
        if (url == null) failed = true
        photo.copy(photoUrl = url ?: photo.photoUrl, state = if (url == null) SyncStatus2.ERROR else SyncStatus2.SUCCESS)
    }
    // Photos deleted meanwhile are not put back.
    val byName = sent.associateBy { it.photoFileName }
    repository.replaceEntries(repository.getAllItems().map { byName[it.photoFileName] ?: it })
    if (failed) onError() else onSuccess()
}

/** The url the backend keeps the photo under, or null when it refused it or could not be reached. */
private suspend fun sendPhoto(config: ApiConfig, shipmentId: String, photo: PhotoScanBox, bytes: ByteArray): String? = try {
    val path = "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/${photo.routePointId}/photo"
    val response = config.send(ApiRequest(HttpMethod.Post, path), config.getCommonBaseUrl(), content = MultiPartFormDataContent(formData {
        append("file", bytes, Headers.build {
            append(HttpHeaders.ContentType, "image/jpeg")
            append(HttpHeaders.ContentDisposition, "filename=\"${photo.photoFileName}\"")
        })
    }))
    if (response.status.value !in 200..299) {
        null
    } else {
        (photoJson.parseToJsonElement(response.bodyAsText()) as JsonObject)["data"]
            ?.let { photoJson.decodeFromJsonElement(SendPhotoResponse.serializer(), it).url }
    }
} catch (e: Exception) {
    if (e is kotlinx.coroutines.CancellationException) throw e
    null
}

/**
 * Attaches the sent photos of the package [packageId] at the route point [pointId] to it (the
 * request ATTACH_PHOTO: POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/attach-photo
 * with the tree's AttachPhotoRequest), then [onSuccess]; a refused or failed request [onError].
 */
suspend fun uploadAttachment(
    packageId: String,
    repository: StoreRepository,
    pointId: String,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    val shipmentId = repository.getSummary()?.id ?: return
    val urls = repository.getItemsFor(pointId)
        .filter { it.packageId == packageId && it.state == SyncStatus2.SUCCESS }
        .mapNotNull { it.photoUrl }
    ResponseParser.execute(
        ShipmentAction.ATTACH_PHOTO,
        {
            val config = GlobalContext.get().get<ApiConfig>()
            val endpoint = ApiRequest(HttpMethod.Post, "client-gateway/courier/api/v1/shipments/$shipmentId/route-point/$pointId/attach-photo")
            config.callEnvelope(endpoint, config.getCommonBaseUrl(), AttachPhotoRequest(packageId, urls), AttachPhotoRequest.serializer(), Unit.serializer())
        },
        { _: ErrorInfo -> onError() },
        { _: Any? -> onSuccess() }
    )
}
