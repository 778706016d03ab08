package app.camera.view

import app.core.coroutines.UiAction

/**
 * The camera screen's actions that CameraScreenState handles and no file held (it named them by R8
 * names: ConnectRetryLambda, ModelSerializerD, CaptureEvent; guessed from each branch).
 */

/** The taken photo is kept: it goes back to the screen that asked for it, and the camera closes. */
data object ConfirmPhoto : UiAction

/** Switch between the front and the back camera. */
data object SwitchCamera : UiAction

/** Turn the flash on or off. */
data object ToggleFlash : UiAction
