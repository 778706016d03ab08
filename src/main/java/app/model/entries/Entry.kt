package app.model.entries

/** An entry card of a horizontal list (RouteContent kind 2): its title and subtitle. Guess: no file holds it; the list reads no field of it. */
data class Entry(val title: String, val subtitle: String?)
