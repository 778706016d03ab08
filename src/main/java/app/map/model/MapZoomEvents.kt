package app.map.model

import app.core.coroutines.TakePhotoAction
import app.core.coroutines.UiAction

/** The map's zoom-in button was pressed (the staff task details' map sends it). */
object ZoomInClicked : UiAction

/** The map's zoom-out button was pressed. */
object ZoomOutClicked : UiAction

/** Tells the shown map to zoom in one step. */
object ZoomIn : TakePhotoAction

/** Tells the shown map to zoom out one step. */
object ZoomOut : TakePhotoAction
