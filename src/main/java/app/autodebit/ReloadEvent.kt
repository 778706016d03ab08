package app.autodebit

import app.core.coroutines.UiAction

/** The write-off details screen's button that opens its bottom sheet (ResultCallbackAction kind 2). */
object ReloadEvent : UiAction
