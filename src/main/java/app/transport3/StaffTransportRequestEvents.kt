package app.transport3

import app.core.coroutines.UiAction

// The actions of the staff driver's transport-request screen.

/** Opens the search for an assistant (second driver). */
object OpenAddAssistant : UiAction

/** Removes the assistant kept for the trip (the assistant store is emptied). */
object Refresh : UiAction

/** "Get to work": takes the request once the driver's waybill is open. */
object CheckReady : UiAction
