package uploadmethod

import app.core.coroutines.UiAction

/** The upload method sheet's "Take a photo". */
object TakePhotoClick : UiAction

/** The upload method sheet's "Choose from gallery". */
object GalleryClick : UiAction

/** The upload method sheet was closed without a choice. */
object UploadMethodDismissed : UiAction
