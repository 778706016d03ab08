/*
 * Drives a screen that gathers document photos for a commercial request, uploads them, and then
 * finishes the request. State holds a list of (name, bytes, status) triples, a selected index and
 * a loading flag. Camera results either add a triple at the front or replace the selected one, and
 * deletions remove one by index; both go through withDocuments. Submitting uploads every ERROR or
 * NO_UPLOADED image at once, waits for them all, and goes on only when every image is UPLOADED. It
 * then either posts an Odometer effect or sends the close request with the route id through
 * ResponseParser.
 */
package app.quatevel

import app.camera.view.FileResult as FileResultHolder
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import permissions.PermissionType
import app.documents.UploadStatus
import app.welnovan.Odometer
import app.welnovan.SelectionTask
import app.quatalio.flow.NoneOption
import app.model3.TripNotificationType
import app.fetch.FetchConfig
import diagnostics.DiagnosticTarget
import app.navigation3.QuateVelScreen
import app.request3.RequestType
import registration.photo.withPermission
import app.cargo2.ResponseParser
import app.launchmode.Navigator
import app.common.state.StateCache
import app.filecache.DocumentFileStore
import app.locale2.Translations
import app.support.AppUtils
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The initial state holds the screen's commercial request id as text, no images, and slot 0
 * selected.
 */
class QuateVelViewModel(
    screen: QuateVelScreen,
    val navigator: Navigator,
    private val locationRepository: LocationRepository,
    val commercialRequestRepository: FetchConfig,
    private val cashOrderRepository: CashOrderSyncer,
    private val fileResultViewRepository: DocumentFileStore,
    private val permissionChecker: PermissionChecker
) :
    BaseViewModel<QuateVelViewState>(
        QuateVelViewState(
            requestId = screen.commercialRequestId.toString(),
            images = emptyList(),
            selectedPhotoIndex = 0,
        ),
        stateKey = "QuateVelScreenStateKey"
    ) {

    // Index of the upload started most recently
    private val _productPhotoUri = MutableStateFlow<Int?>(null)

    init {
        // A non-numeric commercialRequestId skips the initial load silently.
        // Left out: the load's body (CommercialRequestLoader kind 14) stands in no file, and no
        // field of the state takes what the commercial request holds.
        // state.value.commercialRequestId.toLongOrNull()?.let { commercialRequestId ->
        //     CoroutineScope(viewModelContext).launch(
        //         block = CommercialRequestLoader(this, commercialRequestId, null, 14)
        //     )
        // }
    }

    /**
     * Returns true only when the byte arrays together exceed 9999999 bytes, and a missing array
     * counts as 0. For example, two 5,000,000-byte photos total 10,000,000 and return true, while
     * one such photo returns false.
     */
    fun isOverSizeLimit(images: ArrayList<Triple<String, ByteArray?, UploadStatus>>): Boolean =
        images.sumOf { it.second?.size ?: 0 } > 9999999

    /**
     * Changes only the status of the triple at index, keeping its name and bytes, and writes a
     * fresh copy of the list into state. An index outside the list throws.
     */
    suspend fun updateImageStatus(index: Int, status: UploadStatus) {
        val image = state.value.images[index]
        val updated = Triple(image.first, image.second, status)
        val images = state.value.images.toMutableList()
        images[index] = updated
        updateState { copy(images = images) }
    }

    override suspend fun onStart() {
        // Collection is launched in a scope built on screenJob, so onStart returns without waiting
        // for it.
        CoroutineScope(screenJob).launch { collectRequestStates() }
    }

    override suspend fun handleEvent(event: UiAction) {
        // Because && binds tighter than ||, OpenCamera proceeds when the index lies outside the
        // list (for instance -1) or when its image is neither UPLOADING nor UPLOADED. An image
        // that is mid-upload or already uploaded is never retaken.
        when (event) {
            is ActionRequest -> submitDocuments()

            is OpenCamera -> if (event.photoIndex < 0 ||
                event.photoIndex >= state.value.images.size ||
                state.value.images[event.photoIndex].third != UploadStatus.UPLOADING &&
                state.value.images[event.photoIndex].third != UploadStatus.UPLOADED
            ) {
                // openCamera runs inside the permission helper's callback, after the camera
                // permission check.
                withPermission(
                    PermissionType.CAMERA,
                    permissionChecker,
                ) { openCamera(event.photoIndex) }
            }
            is FileResultHolder -> {
                // A null read ends handleEvent at once and leaves the images and the selection
                // unchanged.
                val byteArray = fileResultViewRepository
                    .readFile(event.fileName, DiagnosticTarget.IMAGES) ?: return
                val images = state.value.images.toMutableList()
                // The name counts the document about to be added, so with 2 images it ends in 3.
                // It is used only when a new triple is added.
                val name = Translations.translate(QuateVelTexts.Document) + " ${images.size + 1}"

                // -1 means the photo is added as a new document
                if (state.value.selectedPhotoIndex == -1) {
                    // Inserting at the front raises the index of every existing image by one.
                    images.add(
                        index = 0,
                        element = Triple(name, byteArray, UploadStatus.NO_UPLOADED)
                    )
                } else {
                    // Replacing keeps the slot's name and resets its status to NO_UPLOADED, so the
                    // next submit uploads it again.
                    images[state.value.selectedPhotoIndex] =
                        images[state.value.selectedPhotoIndex].copy(
                            second = byteArray, third = UploadStatus.NO_UPLOADED
                        )
                }
                updateState { withDocuments(images, this@QuateVelViewModel) }
            }

            is DeletePhoto -> {
                // removeAt throws for an index outside the list, and no upload status is checked
                // before removal.
                val images = state.value.images.toMutableList()
                images.removeAt(event.index)
                updateState { withDocuments(images, this@QuateVelViewModel) }
            }
        }
    }

    /**
     * The loading flag is set before any other work, and each early return below clears it again.
     */
    private suspend fun submitDocuments() {
        updateState { copy(isLoadingButton = true) }
        // The location state is read once, before the uploads, and it decides which branch runs
        // after they succeed.
        val shouldInitiateNewRequest = AppUtils.requiresNewRequest(locationRepository.getLocationState())
        // Only ERROR and NO_UPLOADED images are sent. Each upload runs concurrently in the
        // application scope, and awaitAll waits for all of them and throws if any one fails.
        state.value.images
            .filter { it.third == UploadStatus.ERROR || it.third == UploadStatus.NO_UPLOADED }
            .mapIndexed { index, image ->
                _productPhotoUri.emit(index)
                StateCache.applicationScope().async { uploadDocument(index, image) }
            }
            .awaitAll()
        // This check reads state after every upload has returned, so an image that was UPLOADING
        // and not sent here also blocks the submission.
        if (state.value.images.any { it.third != UploadStatus.UPLOADED }) {
            updateState { copy(isLoadingButton = false) }
            // LinkItem.CLAIMS, the message's action, has no constant in LinkItem: shown without it.
            UiHelper.postToastMessage(
                message = QuateVelTexts.NotAllDocumentsUploaded,
            )
            return
        }

        // Both branches act through the navigator's effects, and the close request is sent only
        // when no new request is needed and a route id exists.
        if (shouldInitiateNewRequest) {
            // A flow step, so the navigator's effect dispatcher opens its screen (the trip's completion).
            navigator.handleEffect(Odometer(true))
        } else {
            // Without a route id the progress state set at the start is cleared and nothing else happens.
            val routId = cashOrderRepository.getRouteId() ?: run {
                updateState { copy(isLoadingButton = false) }
                return
            }
            // The route id goes in as the coroutine's requestId with variant 1, so the close
            // request is built from it.
            ResponseParser.execute(
                RequestType.COMMERCIAL_REQUEST_CLOSE,
                CommercialRequestCoroutine(this, routId, 1),
                // CloseRequestResultHandler (no file) captures nothing of the screen: a failed close
                // only marks the request's state, which turns the Send button back on (onStart).
                { },
                { navigator.handleEffect(SelectionTask(NoneOption, snackBarType = TripNotificationType.TRIP_IS_OVER)) },
            )
        }
    }
}
