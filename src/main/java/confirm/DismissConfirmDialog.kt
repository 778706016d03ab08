package confirm

import app.core.coroutines.UiAction

/** Closes the SC-to-PUP unloading scan's confirmation dialog (app/pup/unload2 ShowConfirmDialog opens it). */
data object DismissConfirmDialog : UiAction
