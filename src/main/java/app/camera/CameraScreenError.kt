package app.camera

/**
 * The camera screen's error: the camera could not be set up (CameraInitCoroutine, while binding
 * it), or it is unavailable (the same, and the capture's failure callback, DispatchLambda3 kind
 * 22, on a CameraAccessException of reason 3 or 4). Guess: no file holds it; its members are the
 * two that those callers set.
 */
sealed interface CameraScreenError {
    data object CameraInitError : CameraScreenError

    data object CameraUnavailableError : CameraScreenError
}
