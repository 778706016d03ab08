package confirm

import app.core.coroutines.UiAction

/** The cancel button of the returns confirmation sheet: the sheet closes, nothing is sent. */
data object CancelConfirm : UiAction
