package app.ui.choices

/** One choice of a choice list (RouteContent kind 13): its title. Guess: no file holds it; the list reads no field of it. */
data class Choice(val title: String)
