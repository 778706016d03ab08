package app.helpdesk

import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent
import app.files.FileType
import app.model.PickedFile

/** The "go to my tickets" button of the dialog that forbids a new ticket. */
object SendClicked : UiAction

object PickImage : UiAction

object PickFile : UiAction

/** The file the picker returned, attached to the ticket. */
data class FileSelected(val file: PickedFile) : UiAction

/** Removes the attached file. */
object ClearFile : UiAction

/** Opens the camera to attach a photo; the photo comes back as photo.OnResult. */
object OpenPhotoScreen : UiAction

object DismissForbiddenDialog : UiAction

/** Asks the screen to open its picker for a file of this type. */
data class PickFileRequest(val type: FileType) : UiEvent
