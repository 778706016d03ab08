/*
 * Drives a photo capture screen by mapping UI actions onto PhotoScreenViewState: flash toggling,
 * camera permission, and the start and end of a capture. A capture sets isTakingPhoto and emits
 * TakePhoto with the file name from the screen arguments, and PhotoCreated then records that name
 * as the current photo. Retake and close delete the recorded file through the file store. Send
 * posts OnResult under the caller's result key and pops the navigation stack.
 */
package photo

import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.permissions.request.requestPermissionWithAction
import app.scan2.RequestCameraPermission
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
    stateKey = "PhotoScreenStateKey",
) {
    /**
     * Resets isTakingPhoto on each start, so a capture still pending when the screen stopped does
     * not leave the flag set.
     */
    override suspend fun onStart() {
        updateState { copy(isTakingPhoto = false) }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is PhotoCreated -> updateState {
                copy(
                    photoFileName = event.fileName,
                    isTakingPhoto = false,
                )
            }
            is RequestCameraPermission -> requestPermissionWithAction(
                PermissionType.CAMERA,
                scope,
            ) {
                // Passed as the action of the permission request; in this class it is the only
                // place cameraPermission becomes true.
                updateState { copy(cameraPermission = true) }
            }
            is ClosePhoto -> {
                // Deletes the captured file before leaving, so a discarded photo is not kept; if
                // no photo was taken, nothing is deleted.
                state.value.photoFileName?.let {
                    mediaSaver.deleteFile(it, DiagnosticTarget.IMAGES)
                }
                router.popBackStack()
            }
            is RetakePhoto -> {
                state.value.photoFileName?.let {
                    mediaSaver.deleteFile(it, DiagnosticTarget.IMAGES)
                }
                updateState {
                    copy(
                        photoFileName = null,
                        isTakingPhoto = false,
                    )
                }
            }
            is ResumeCapture -> updateState {
                copy(isTakingPhoto = true)
            }
            is CaptureFailed -> updateState {
                copy(isTakingPhoto = false)
            }
            is ToggleFlash -> updateState {
                copy(isFlashEnabled = !isFlashEnabled)
            }
            is CapturePhoto -> {
                updateState {
                    copy(isTakingPhoto = true)
                }
                // The name comes from the screen arguments, so every capture on this screen
                // targets the same file name.
                emitWithDelay(TakePhoto(fileName = args.fileName))
            }
            is SendPhoto -> {
                // Sending before any photo exists does nothing: no result is posted and the screen
                // stays open.
                val photoFileName = state.value.photoFileName ?: return
                postState(
                    args.forResultViewModelKey, OnResult(photoFileName)
                )
                router.popBackStack()
            }
        }
    }
}
