package app.ui.gallery

/** The gallery's state as its tiles read it (RouteContent kind 14): editing, refreshing and selecting. Guess. */
data class GalleryState(val isEditing: Boolean, val isRefreshing: Boolean, val isSelecting: Boolean)
