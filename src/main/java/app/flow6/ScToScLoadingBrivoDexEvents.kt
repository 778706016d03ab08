package app.flow6

import app.core.coroutines.UiAction

// What the SC-to-SC loading's gate queue screen sends its view model besides the swipe button's
// gestures and the dialog actions (app.ui.common), as the view model handles them.

/** Asks to leave the queue (shows the cancel dialog). */
data object ProductTap : UiAction

/** Leaves the queue (the reservation is given up at the sorting centre). */
data object ScreenStart : UiAction

/** Closes the info sheet. */
data object ScreenEnd : UiAction

/** Closes the error. */
data object ErrorCloseEvent : UiAction
