package app.quatevel

import app.api.ApiCallContext
import app.cargo2.ResponseParser
import app.common.state.DefaultSetting
import app.common.state.StateCache
import app.core.coroutines.UiAction
import app.documents.UploadStatus
import app.fetch.FetchConfig
import app.locale2.RuEnTranslations
import app.mapping2.CloseCommercialTRRequest
import app.model3.Authentication
import app.model3.SuccessResult
import app.navigation3.CameraScreen
import app.request3.RequestType
import app.veltavel.CashOrderSyncer
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/**
 * Texts of the attach-documents screen that no file holds (the first commit reads
 * app.resources.Labels.Document and Messages.NotAllDocumentsUploaded): placeholders in Russian and
 * English.
 */
enum class QuateVelTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Document("Документ", "Document"),
    Delete("Удалить", "Delete"),
    NotAllDocumentsUploaded("Не все документы отправлены", "Not all documents were sent");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}

/** Send the documents (the body's ActionThunk mode 1 names it SendDocumentsClicked). */
object ActionRequest : UiAction

/** Remove the document at [index] (the preview's delete, IndexedLambda kind 5). */
data class DeletePhoto(val index: Int) : UiAction

/** The camera's file of the attached documents (UserType.ATTACH_DOCUMENTS in lower case, as app/paging/SuspendTask kind 3 names it). */
internal const val DOCUMENTS_FILE = "attach_documents"

/**
 * The documents after a photo was added, retaken or removed (DocumentsStateUpdate, which no file
 * holds, takes the images and the view model): over the size limit the Send button is off.
 */
internal fun QuateVelViewState.withDocuments(images: List<AttachedImageData>, viewModel: QuateVelViewModel): QuateVelViewState {
    val over = viewModel.isOverSizeLimit(ArrayList(images))
    return copy(images = images, isOver10Mb = over, isEnableButton = images.isNotEmpty() && !over)
}

/**
 * Opens the document camera for the photo at [photoIndex], a new one when it is not in the list
 * (app/paging/SuspendTask kind 3: the selected photo, MergedLambda's copy, then CameraScreen with
 * the request id under the subtitle); the photo comes back as the camera's FileResult.
 */
internal suspend fun QuateVelViewModel.openCamera(photoIndex: Int) {
    updateState { copy(selectedPhotoIndex = if (photoIndex in images.indices) photoIndex else -1) }
    navigator.navigate(CameraScreen(null, "QuateVelScreenStateKey", DOCUMENTS_FILE, state.value.requestId))
}

/** The Send button waits while a document or the close is being sent (CoroutineBody.2 kind 11's two request states). */
internal suspend fun QuateVelViewModel.collectRequestStates() {
    combine(
        StateCache.requestState(RequestType.COMMERCIAL_REQUEST_SEND_PHOTO),
        StateCache.requestState(RequestType.COMMERCIAL_REQUEST_CLOSE),
    ) { photo, close -> photo == DefaultSetting || close == DefaultSetting }
        .collect { loading -> updateState { copy(isLoadingButton = loading) } }
}

/**
 * Sends the document [image] (DocumentUploader, which no file holds): it is UPLOADING while sent,
 * then UPLOADED, or ERROR when refused or not reached; [index] is the one submitDocuments passes.
 */
internal suspend fun QuateVelViewModel.uploadDocument(index: Int, image: AttachedImageData) {
    updateImageStatus(index, UploadStatus.UPLOADING)
    var sent = false
    ResponseParser.execute(
        RequestType.COMMERCIAL_REQUEST_SEND_PHOTO,
        { sendDocument(state.value.requestId, image) },
        onSuccess = { sent = true },
    )
    updateImageStatus(index, if (sent) UploadStatus.UPLOADED else UploadStatus.ERROR)
}

/**
 * POST transport-requests-service/api/v1/transport-requests/commercial/{id}/documents, the photo as
 * the multipart part "file" named as the document (guessed: no file names the request; the path
 * follows the commercial request's own GET .../transport-requests/{id}/commercial).
 */
private suspend fun sendDocument(requestId: String, image: AttachedImageData): Any? {
    val path = "transport-requests-service/api/v1/transport-requests/commercial/$requestId/documents"
    val bytes = image.second ?: return Authentication(path, "no photo")
    return send(path, MultiPartFormDataContent(formData {
        append("file", bytes, Headers.build {
            append(HttpHeaders.ContentType, "image/jpeg")
            append(HttpHeaders.ContentDisposition, "filename=\"${image.first}.jpg\"")
        })
    }))
}

/**
 * Closes the commercial request of the waybill (LoginCoroutine kind 7, which no file holds):
 * POST transport-requests-service/api/v1/transport-requests/commercial/close with
 * CloseCommercialTRRequest (guessed path, as for the documents).
 */
internal suspend fun FetchConfig.closeCommercialRequest(request: CloseCommercialTRRequest): Any? =
    send(
        "transport-requests-service/api/v1/transport-requests/commercial/close",
        TextContent(Json.encodeToString(CloseCommercialTRRequest.serializer(), request), ContentType.Application.Json),
    )

/** The stored delivery's route id, which the close is sent for. */
internal suspend fun CashOrderSyncer.getRouteId(): Long? = getClient().load()?.routeId

/** One POST through the program's HTTP client: Unit on success, an [Authentication] with the status otherwise. */
private suspend fun send(path: String, body: Any): Any? = try {
    val response = GlobalContext.get().get<ApiCallContext>().client.post(path) { setBody(body) }
    if (response.status.value in 200..299) SuccessResult(Unit) else Authentication(path, response.status.description, response.status.value)
} catch (e: Exception) {
    if (e is kotlinx.coroutines.CancellationException) throw e
    Authentication(path, e.message ?: e.toString())
}
