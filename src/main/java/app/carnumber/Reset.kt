package app.carnumber

import app.core.coroutines.UiAction

/** Clears the typed number and returns to the default country and plate. */
object Reset : UiAction
