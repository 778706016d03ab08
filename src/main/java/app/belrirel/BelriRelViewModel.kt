package app.belrirel

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.camera.result.DocumentPhotoTaken
import app.choosephoto.ChooseCameraClick
import app.choosephoto.ChooseGalleryClick
import app.choosephoto.ChooseWayDismissed
import app.core.api.ApiFailure
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core6.BasketState
import app.core6.SheetCallback
import app.documents.runSuspendingTask
import app.errors.showError
import app.error2.Author
import app.mapping2.ResponseMapper
import app.media.PermissionType
import app.media.PickType
import app.model.PickedFile
import app.navigation.openNextStep
import app.filecache.DocumentFileStore
import app.order.request.DocumentPhoto
import app.order.request.DocumentType
import app.permissions.requestPermission
import app.resources.ResourceProvider
import app.launchmode.Navigator
import app.storage.FileFolder
import app.text.sameAs
import app.utils.imageFileName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SettingsRepository

class BelriRelViewModel(
	private val context: Navigator,
	val ioDispatcher: SettingsRepository,
	private val photoStore: UserManagementClient,
	private val uploader: BasketState,
	private val imageCache: DocumentFileStore,
	resources: ResourceProvider,
	private val defaultDispatcher: SheetCallback,
) : BaseViewModel<BelriRelViewState>(
	mockViewState = BelriRelViewState(
		isNextButtonEnable = false,
		screenState = Author,
        showChooseWayTakePhotoBS = false
	),
	screenStateKey = "BelriRelScreenStateKey",
) {

	private val selectedDocument: MutableStateFlow<DocumentType?> = MutableStateFlow(null)

	private val isProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun onStart() {
		CoroutineScope(backgroundContext).launch {
			loadDocuments()
		}
	}

    override suspend fun handleEvent(event: UiAction) {
		when(event) {
			is DocumentClicked -> {
				selectedDocument.update { event.document }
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
				DocumentType.entries.firstOrNull { it.name.sameAs(event.documentType) }?.let {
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

		val image: PickedFile? = uploader.pickMedia(PickType.Image, ResponseMapper())

		val successfullyCached = if (image != null) {
			val imageId = documentType.imageFileName()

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

		val registrationData = ioDispatcher.loadRegistrationData()

		openNextStep(context, registrationData, imageCache)
	}

	private companion object DataStorePrefs {

		const val DEFAULT_VERSION: Int = 0

	}

}
