package app.pup.unload

import app.core.coroutines.UiAction

/** The driver confirms finishing the pick-up point's unloading early. */
object ConfirmEvent : UiAction
