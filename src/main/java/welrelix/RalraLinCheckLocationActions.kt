package welrelix

import app.core.coroutines.UiAction

/** The seller's location check: go on to the next step once the location is confirmed. */
object NavigateNextAction : UiAction
