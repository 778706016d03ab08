package app.model.common

/** An option of a single-choice list (RouteContent kind 24): its id, handed to the list's select callback, and its title. Guess: no file holds it. */
data class OptionItem(val id: Int, val title: String)
