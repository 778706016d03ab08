package app.selection

import app.core.coroutines.UiAction

/** The driver cannot find the vehicle and leaves the pick for support. */
object Close : UiAction
