package app.carnumber

import app.core.coroutines.UiAction

/** Sent back to the car number screen once the auto request it started has an answer. */
object RefreshCarNumbers : UiAction
