package app.ui.photos

import app.model.photos.PhotoGroup

/** The photo groups list's handler (RouteContent kind 20): a group's row was tapped. Guess: no file holds it. */
interface PhotoGroupActions {
    fun onGroupClick(group: PhotoGroup)
}
