package app.ui.common

import app.core.coroutines.UiAction

// A dialog's answers as a screen sends them to its view model (the SC-to-SC loading's gate queue
// handles them: retry the request, dismiss or cancel the dialog, confirm it).

/** Runs the failed request again. */
data object RetryAction : UiAction

/** Closes the dialog. */
data object DismissAction : UiAction

/** Closes the dialog and the error. */
data object CancelAction : UiAction

/** Confirms the dialog. */
data object ConfirmAction : UiAction
