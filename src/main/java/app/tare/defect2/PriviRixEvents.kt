package app.tare.defect2

import app.core.coroutines.UiAction

/*
 * The tare defects screen's events that PriviRixViewModel handles, named as it matches them. No
 * file held them; their body (ScreenHelpers.PriviRixScreen) stands in no file either.
 */

/** Opens the tare's hand input (PriviRixInputScreen). */
object OpenInputScreen : UiAction

object ShowCameraMode : UiAction

object HideCameraMode : UiAction

/** Asks for a new photo of the tare (the camera takes it into the file the view model names). */
object AddDefect : UiAction

/** The camera saved the photo into [path] (the file name in the images folder). */
data class AddPhoto(val path: String) : UiAction

/** The camera closed without a photo. */
object HidePhotoLimit : UiAction

object OpenListScreen : UiAction

object ConfirmUpload : UiAction

object ConfirmDefects : UiAction

/** A scanned tare was found and kept: the screen goes on to its defects (the camera mode). */
object TareScanStep : app.core.coroutines.UiEvent
