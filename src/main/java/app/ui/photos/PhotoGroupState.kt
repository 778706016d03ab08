package app.ui.photos

import app.model.photos.PhotoGroup

/**
 * The photo groups list's state (RouteContent kind 20, DispatchLambda3 kind 1): whether the groups are shown open, and
 * the groups the list shows. Guess: no file holds it.
 */
data class PhotoGroupState(val expanded: Boolean, val items: List<PhotoGroup> = emptyList())
