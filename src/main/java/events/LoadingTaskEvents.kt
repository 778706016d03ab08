package events

import app.core.coroutines.UiAction

// What the sorting-centre loading screen sends its view model about the task and the gate reserve.

/** Gives up the task. */
data object RejectTaskEvent : UiAction

/** Shows the gate reserve rules. */
data object ReserveRulesEvent : UiAction

/** Closes the gate reserve rules. */
data object RetryEvent : UiAction
