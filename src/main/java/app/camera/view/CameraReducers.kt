package app.camera.view

import app.camera.CameraMode

/**
 * The camera screen's state changes that CameraScreenState hands to updateState (the R8-merged
 * app/fuel2 FuelLambda kinds 17-20, out of the build).
 */
object CameraReducers {
    /** Kind 17, the screen stopped: the camera is hidden. */
    @JvmField
    val hide: suspend CameraViewState.() -> CameraViewState = { copy(isVisible = false) }

    /** Kind 18, the screen started: the camera is shown. */
    @JvmField
    val show: suspend CameraViewState.() -> CameraViewState = { copy(isVisible = true) }

    /** Kind 19: the other camera, its flash off. */
    @JvmField
    val switchCamera: suspend CameraViewState.() -> CameraViewState = {
        copy(cameraMode = if (cameraMode == CameraMode.Front) CameraMode.Back else CameraMode.Front, isFlash = false)
    }

    /** Kind 20: the flash on or off. */
    @JvmField
    val toggleFlash: suspend CameraViewState.() -> CameraViewState = { copy(isFlash = !isFlash) }
}
