package photo

import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.ui.icons.requestLocationPermission
import diagnostics.DiagnosticTarget
import permissions.PermissionType
import scanner.navigation.PhotoScreen
import app.filecache.DocumentFileStore

internal class PhotoScreenViewModel(
    private val args: PhotoScreen,
    private val router: Navigator,
    private val scope: PermissionChecker,
    private val mediaSaver: DocumentFileStore,
) : BaseViewModel<PhotoScreenViewState>(
    PhotoScreenViewState(
        cameraPermission = false,
        isFlashEnabled = false,
        isTakingPhoto = false,
        photoFileName = null,
    ),
    key = "PhotoScreenStateKey",
) {
    override suspend fun onStart() {
        // Resets a capture flag that may be left true when the screen is restored.
        updateState { it.copy(isTakingPhoto = false) }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is PhotoCreated -> updateState {
                it.copy(
                    photoFileName = event.fileName,
                    isTakingPhoto = false,
                )
            }
            is CameraMode -> requestLocationPermission(
                PermissionType.CAMERA,
                scope,
            ) {
                updateState { it.copy(cameraPermission = true) }
            }
            is ConnectRetryLambda -> {
                // Discards any captured photo before leaving, so no unconfirmed file stays stored.
                state.value.photoFileName?.let {
                    mediaSaver.deleteFile(it, DiagnosticTarget.IMAGES)
                }
                router.popBackStack()
            }
            is ModelSerializerD -> {
                // Deletes the current photo first; the state then clears its name for a retake.
                state.value.photoFileName?.let {
                    mediaSaver.deleteFile(it, DiagnosticTarget.IMAGES)
                }
                updateState {
                    it.copy(
                        photoFileName = null,
                        isTakingPhoto = false,
                    )
                }
            }
            is ResumeCapture -> updateState {
                it.copy(isTakingPhoto = true)
            }
            is ComposableLambda -> updateState {
                it.copy(isTakingPhoto = false)
            }
            is LocationResultListener -> {
                // Marks capture in progress before the effect is sent, so the UI reflects it
                // immediately.
                updateState {
                    it.copy(isTakingPhoto = true)
                }
                sendEffect(TakePhoto(fileName = args.fileName))
            }
            is LabelImages -> {
                // Without a captured photo there is nothing to return, so the screen stays open.
                val photoFileName = state.value.photoFileName ?: return
                // The result is tagged with the caller's view model key so only that receiver
                // consumes it.
                EVENT_BUFFER.post(
                    Pair(OnResult(photoFileName), args.forResultViewModelKey)
                )
                router.popBackStack()
            }
        }
    }
}
