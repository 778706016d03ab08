package app.ui.choices

/** The choice list's state as its rows read it (RouteContent kind 13): whether a choice may be made. Guess. */
data class ChoiceListState(val enabled: Boolean)
