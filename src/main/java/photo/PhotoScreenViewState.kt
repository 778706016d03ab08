/*
 * State of the photo screen; photoFileName stays null until PhotoCreated arrives and again after a
 * retake.
 */
package photo

import app.core.coroutines.ViewState

data class PhotoScreenViewState(
    val cameraPermission: Boolean,
    val isFlashEnabled: Boolean,
    val isTakingPhoto: Boolean,
    val photoFileName: String?
) : ViewState
