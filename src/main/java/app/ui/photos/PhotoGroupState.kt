package app.ui.photos

/** The photo groups list's state (RouteContent kind 20): whether the groups are shown open. Guess: no file holds it. */
data class PhotoGroupState(val expanded: Boolean)
