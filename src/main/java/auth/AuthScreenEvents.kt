package auth

import app.core.coroutines.UiAction

/** Goes on to the code screen with the code already sent for this phone. */
object ContinueEvent : UiAction

/** Asks for a code for the typed phone. */
object StartEvent : UiAction
