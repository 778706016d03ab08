package app.gate.events

import app.core.coroutines.UiAction

// The gestures of the sorting-centre loading's QR screen, as its view model
// (app.gate.qr.ScToScLoadingQrViewModel) reads them.

/** Gives up the gate reservation and opens the current step again. */
data object SwipeUpEvent : UiAction

/** Opens the gate status sheet. */
data object SwipeLeftEvent : UiAction

/** Closes the open sheet. */
data object SwipeRightEvent : UiAction

/** Opens support. */
data object SwipeDownEvent : UiAction

/** Opens the help sheet. */
data object SwipeAwayEvent : UiAction
