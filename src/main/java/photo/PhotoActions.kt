package photo

import app.core.coroutines.UiAction

/**
 * The photo screen's actions that PhotoScreenViewModel handles and no file held (it named them by
 * R8 names: LocationResultListener, ModelSerializerD, ConnectRetryLambda, ResumeCapture,
 * ComposableLambda, LabelImages). The screen's tap callbacks (app/scanner/ui NavigationCallbackAction)
 * name RetakePhoto, SendPhoto and ClosePhoto; the camera permission request is the scanner's
 * app.scan2.RequestCameraPermission.
 */

/** The shutter: capture into the route's file name. */
data object CapturePhoto : UiAction

/** Throw the captured photo away and take another. */
data object RetakePhoto : UiAction

/** Throw the captured photo away and leave the screen. */
data object ClosePhoto : UiAction

/** The camera started capturing. */
data object ResumeCapture : UiAction

/** The capture ended without a photo. */
data object CaptureFailed : UiAction

/** Hand the captured photo to the screen that asked for it, and leave. */
data object SendPhoto : UiAction

/** Turn the camera's torch on or off (the photo screen's flash button). */
data object ToggleFlash : UiAction
