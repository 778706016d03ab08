package app.autodebit

import app.core.coroutines.UiAction

/** Closes the write-off details screen's bottom sheet (ResultCallbackAction kind 0). */
object DismissEvent : UiAction
