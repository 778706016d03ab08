/*
 * Drives the document photo screen. TakePhoto events pick a document; camera, gallery, dismiss and
 * file-result events then use or clear that pick. Loading reads the stored front and back photos
 * from settings and uploads them in parallel. It stops at the first failure, or otherwise hands
 * fresh settings to reportPersonalDataType.
 */
package app.belrirel

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.camera.view.FileResult
import uploadmethod.TakePhotoClick
import uploadmethod.GalleryClick as ChooseGalleryClick
import uploadmethod.UploadMethodDismissed
import app.model3.Failure as ApiFailure
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import registration.photo.storeDocumentPhoto
import registration.photo.showUploadError
import app.error2.IdleScreenState
import app.feedback.pickFile
import permissions.PermissionType
import app.files.FileType
import app.model.PickedFile
import app.ui.common2.UiHelper.Companion.reportPersonalDataType
import app.filecache.DocumentFileStore
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import registration.photo.withPermission
import app.resources.ResourceProvider
import app.launchmode.Navigator
import diagnostics.DiagnosticTarget
import app.text.sameAs
import registration.photo.documentFileName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SettingsRepository
import selection.country.NextClicked

class BelriRelViewModel(
	private val context: Navigator,
	val ioDispatcher: SettingsRepository,
	val photoStore: UserManagementClient,
	private val uploader: LoadingDataSource,
	private val imageCache: DocumentFileStore,
	resources: ResourceProvider,
	private val defaultDispatcher: PermissionChecker,
) : BaseViewModel<BelriRelViewState>(
	initialState = BelriRelViewState(
		isNextButtonEnable = false,
		screenState = IdleScreenState,
        showChooseWayTakePhotoBS = false
	),
	stateKey = "BelriRelScreenStateKey",
) {

	/**
	 * The document the upload-method choice applies to; each handler that acts on it resets it to
	 * null first, so one pick serves one action.
	 */
	private val selectedDocument: MutableStateFlow<DocumentType2?> = MutableStateFlow(null)

	/**
	 * True only while cacheDocumentImage runs; it is reset on both of its exit paths.
	 */
	private val isProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun onStart() {
		// Launched in a separate scope on screenJob so onStart returns without waiting for the
		// uploads.
		CoroutineScope(screenJob).launch {
			loadDocuments()
		}
	}

    override suspend fun handleEvent(event: UiAction) {
		when(event) {
			is TakePhoto -> {
				selectedDocument.update { event.belriRelDocument }
			}
			is NextClicked -> {
				loadDocuments()
			}
            is TakePhotoClick -> {
				val document = selectedDocument.value ?: return
				// Cleared before the permission check, so a denied permission still drops the
				// pick.
				selectedDocument.update { null }

                withPermission(PermissionType.CAMERA, defaultDispatcher) {
                    context.openCamera(document)
                }
			}
			is ChooseGalleryClick -> {
				cacheDocumentImage()
			}
			is UploadMethodDismissed -> {
				selectedDocument.update { null }
			}
            is FileResult -> {
				// Matches the returned file name to an enum entry by name via sameAs; a name with
				// no match is ignored.
				DocumentType2.entries.firstOrNull { it.name.sameAs(event.fileName) }?.let {
					val documentPhoto = DocumentPhoto(it, false)

					storeDocumentPhoto(documentPhoto, ioDispatcher)
				}
			}
		}
	}

	// Stores the picked image for the selected document and marks the document as photographed
	private suspend fun cacheDocumentImage() {
		isProcessing.update { true }

		// With no document picked, nothing is fetched and the processing flag is cleared before
		// returning.
		val documentType = selectedDocument.value ?: run {
			isProcessing.update { false }
			return
		}

		selectedDocument.update { null }

		val image: PickedFile? = uploader.pickFile(FileType.Image)

		// Null when the picker returned nothing, so a cancelled pick stores no photo.
		val successfullyCached = if (image != null) {
			val imageId = documentFileName(documentType)

			val imageBytes = image.bytes

			imageCache.saveFile(imageId, DiagnosticTarget.IMAGES, imageBytes)
		} else {
			null
		}

		// Compared to true because the value is nullable; both null and false skip storing.
		if (successfullyCached == true) {
			val documentPhoto = DocumentPhoto(documentType, false)

			storeDocumentPhoto(documentPhoto, ioDispatcher)
		}

		isProcessing.update { false }
	}

	private suspend fun loadDocuments() {
		// Only photos present in settings are uploaded: with only the front set, one job runs;
		// with neither set, none run and reporting follows directly.
		val photographed = ioDispatcher.fetchSettings().let { listOfNotNull(it.photoPowerOfAttorneyFront, it.photoPowerOfAttorneyBack) }
		// Each upload starts at once in viewModelScope, so the uploads run in parallel rather than
		// one after another.
		val jobs = photographed.map { it.photoType }.map { documentToLoad ->
			viewModelScope.async {
				BelriRelLoadCoroutine(documentToLoad)
			}
		}

		// All uploads are awaited before any result is checked, so every upload finishes even when
		// an earlier one failed.
		val results = jobs.map { it.await() }

		val firstError = results.filterIsInstance<ApiFailure>().firstOrNull()

		if (firstError != null) {
			showUploadError(firstError)
			return
		}

		// Settings are read again so the report reflects photos stored by the upload success
		// callbacks.
		val registrationData = ioDispatcher.fetchSettings()

		reportPersonalDataType(context, registrationData, imageCache)
	}

	private companion object DataStorePrefs {

		const val DEFAULT_VERSION: Int = 0

	}

}
