package app.belrirel

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.camera.view.FileResult as DocumentPhotoTaken
import uploadmethod.TakePhotoClick as ChooseCameraClick
import uploadmethod.GalleryClick as ChooseGalleryClick
import uploadmethod.UploadMethodDismissed as ChooseWayDismissed
import app.model3.Failure as ApiFailure
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.connectivity.LoadingDataSource as BasketState
import app.connectivity.PermissionChecker as SheetCallback
import registration.photo.storeDocumentPhoto as runSuspendingTask
import registration.photo.showUploadError as showError
import app.error2.IdleScreenState as Author
import app.feedback.pickFile
import permissions.PermissionType
import app.files.FileType as PickType
import app.model.PickedFile
import app.ui.common2.UiHelper.Companion.reportPersonalDataType as openNextStep
import app.filecache.DocumentFileStore
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2 as DocumentType
import registration.photo.withPermission as requestPermission
import app.resources.ResourceProvider
import app.launchmode.Navigator
import diagnostics.DiagnosticTarget as FileFolder
import app.text.sameAs
import registration.photo.documentFileName as imageFileName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SettingsRepository
import app.belrirel.TakePhoto as DocumentClicked
import selection.country.NextClicked

class BelriRelViewModel(
	private val context: Navigator,
	val ioDispatcher: SettingsRepository,
	val photoStore: UserManagementClient,
	private val uploader: BasketState,
	private val imageCache: DocumentFileStore,
	resources: ResourceProvider,
	private val defaultDispatcher: SheetCallback,
) : BaseViewModel<BelriRelViewState>(
	initialState = BelriRelViewState(
		isNextButtonEnable = false,
		screenState = Author,
        showChooseWayTakePhotoBS = false
	),
	stateKey = "BelriRelScreenStateKey",
) {

	private val selectedDocument: MutableStateFlow<DocumentType?> = MutableStateFlow(null)

	private val isProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun onStart() {
		CoroutineScope(screenJob).launch {
			loadDocuments()
		}
	}

    override suspend fun handleEvent(event: UiAction) {
		when(event) {
			is DocumentClicked -> {
				selectedDocument.update { event.belriRelDocument }
			}
			is NextClicked -> {
				loadDocuments()
			}
            is ChooseCameraClick -> {
				val document = selectedDocument.value ?: return
				selectedDocument.update { null }

                requestPermission(PermissionType.CAMERA, defaultDispatcher) {
                    context.openCamera(document)
                }
			}
			is ChooseGalleryClick -> {
				cacheDocumentImage()
			}
			is ChooseWayDismissed -> {
				selectedDocument.update { null }
			}
            is DocumentPhotoTaken -> {
				DocumentType.entries.firstOrNull { it.name.sameAs(event.fileName) }?.let {
					val documentPhoto = DocumentPhoto(it, false)

					runSuspendingTask(documentPhoto, ioDispatcher)
				}
			}
		}
	}

	// Stores the picked image for the selected document and marks the document as photographed
	private suspend fun cacheDocumentImage() {
		isProcessing.update { true }

		val documentType = selectedDocument.value ?: run {
			isProcessing.update { false }
			return
		}

		selectedDocument.update { null }

		val image: PickedFile? = uploader.pickFile(PickType.Image)

		val successfullyCached = if (image != null) {
			val imageId = imageFileName(documentType)

			val imageBytes = image.bytes

			imageCache.saveFile(imageId, FileFolder.IMAGES, imageBytes)
		} else {
			null
		}

		if (successfullyCached == true) {
			val documentPhoto = DocumentPhoto(documentType, false)

			runSuspendingTask(documentPhoto, ioDispatcher)
		}

		isProcessing.update { false }
	}

	private suspend fun loadDocuments() {
		val jobs = listOf<DocumentType>().map { documentToLoad ->
			viewModelScope.async {
				BelriRelLoadCoroutine(documentToLoad)
			}
		}

		val results = jobs.map { it.await() }

		val firstError = results.filterIsInstance<ApiFailure>().firstOrNull()

		if (firstError != null) {
			showError(firstError)
			return
		}

		val registrationData = ioDispatcher.fetchSettings()

		openNextStep(context, registrationData, imageCache)
	}

	private companion object DataStorePrefs {

		const val DEFAULT_VERSION: Int = 0

	}

}
