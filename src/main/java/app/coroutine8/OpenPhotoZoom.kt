package app.coroutine8

import app.core.coroutines.UiAction

/**
 * Открыть зум фото.
 */
data class OpenPhotoZoom(
    val photoId: String
) : UiAction
