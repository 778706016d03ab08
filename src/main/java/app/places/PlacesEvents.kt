package app.places

import app.core.coroutines.UiAction

/** The unloading list's trip was completed. */
object TripCompleted : UiAction
