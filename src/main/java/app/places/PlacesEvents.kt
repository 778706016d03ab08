package app.places

import app.core.coroutines.UiAction

/** The unloading list's places were confirmed; the trip was completed. */
object PlacesConfirmed : UiAction
object TripCompleted : UiAction
