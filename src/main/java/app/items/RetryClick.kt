package app.items

import app.flow2.FlowAction

/**
 * The retry of a list screen's failed load, sent with the list's state key (the fuel cards list
 * sends it with "FuelCardsListStateKey"; app/ui7/NavigationAction names it StateKeyEvent).
 */
data class RetryClick(
    val key: String
) : FlowAction()
