package confirm

import app.core.coroutines.UiAction

/** The confirm button of the returns confirmation sheet. */
data object ConfirmPressed : UiAction
