package app.ui.toggles

/** One switch of a toggle list (RouteContent kind 4): its label and whether it is on. Guess: no file holds it. */
data class ToggleItem(val label: String, val checked: Boolean)
