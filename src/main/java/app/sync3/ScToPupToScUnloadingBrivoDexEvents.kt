package app.sync3

import app.core.coroutines.UiAction

// What the unloading queue at the sorting centre after the pick-up points sends its view model
// (the names its view model reads).

/** Asks to confirm leaving the queue. */
data object CancelClick : UiAction

/** Closes the confirmation. */
data object CancelDismiss : UiAction

/** Leaves the queue (gives the reservation up). */
data object CancelConfirm : UiAction
