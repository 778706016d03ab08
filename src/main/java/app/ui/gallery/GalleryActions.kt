package app.ui.gallery

/** What a gallery tile's tap calls (RouteContent kind 14): open it, or in editing or selecting, pick it. Guess. */
interface GalleryActions {
    fun onItemClick(item: GalleryItem)
}
