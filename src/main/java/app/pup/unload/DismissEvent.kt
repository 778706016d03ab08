package app.pup.unload

import app.core.coroutines.UiAction

/** The driver goes back to the unloading instead of finishing it. */
object DismissEvent : UiAction
