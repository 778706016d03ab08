package app.devices

import app.core.coroutines.UiAction

/** Closes the device sheet without acting. */
data object ClearSelected : UiAction
