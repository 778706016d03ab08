package app.coroutines6

import app.core.coroutines.UiAction

/** The staff task details' map button: open the map mode centred on the task's offices. */
object Navigate : UiAction

/** Close the map mode and return to the details. */
object CloseMap : UiAction

/** The task's action button: take the transport request or open the route's screen. */
object ActionClicked : UiAction

/** The round-trip information sheet's answers (the view model marks the accept progress with them). */
object Dismiss : UiAction

object Confirm : UiAction
