package app.ui.toggles

/** The toggle list's state as its rows read it (RouteContent kind 4): its switches. Guess. */
data class ToggleListState(val items: List<ToggleItem>)
