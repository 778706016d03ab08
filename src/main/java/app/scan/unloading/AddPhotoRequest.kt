package app.scan.unloading

import app.core.coroutines.UiAction

/**
 * The courier asks for one more box photo (the photo screens of the client unloading and of the
 * client return).
 */
object AddPhotoRequest : UiAction
