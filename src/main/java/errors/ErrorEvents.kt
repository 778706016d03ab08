package errors

import app.core.coroutines.UiAction

// The error banner's events of the staff driver's SC-to-SC unloading (ScToScUnloadingStaffViewModel);
// no file held them.

/** The error was clicked: the unloading flow opens. */
object OnErrorClickedEvent : UiAction

/** The error was dismissed. */
object OnErrorDismissedEvent : UiAction
