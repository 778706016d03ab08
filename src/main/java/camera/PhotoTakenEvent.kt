package camera

import app.core.coroutines.UiAction

/** The camera has kept the photo of the document of this name (its enum name, any case) in the image store. */
data class PhotoTakenEvent(val documentName: String) : UiAction
