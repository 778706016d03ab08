package app.ui.toggles

/** What a switch's tap calls (RouteContent kind 4, through BoundAction kind 3). Guess. */
interface ToggleActions {
    fun onToggle(item: ToggleItem)
}
