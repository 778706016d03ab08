package app.model.photos

/** A named group of photos (RouteContent kind 20): the group's name and its photos' file names. Guess: no file holds it. */
data class PhotoGroup(val name: String, val photos: List<String>)
