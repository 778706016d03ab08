package app.swipe

import app.core.coroutines.UiAction

// The gate reservation screen's sheet buttons, as the sorting-centre loading's reservation sends
// them to its view model.

/** Closes the cancel confirmation. */
data object ConfirmEvent : UiAction

/** Pauses the reservation and goes on. */
data object PauseEvent : UiAction

/** Shows the gate reservation rules. */
data object CancelEvent : UiAction
