package qrscan.loading

import app.core.coroutines.UiAction

/** The loading QR scanner's torch button: the view model flips the torch. */
data object ToggleFlash : UiAction
