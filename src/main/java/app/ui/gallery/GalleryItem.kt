package app.ui.gallery

/** One picture of a gallery grid (RouteContent kind 14): its id and its name. Guess: no file holds it; the grid reads no field of it. */
data class GalleryItem(val id: String, val name: String)
