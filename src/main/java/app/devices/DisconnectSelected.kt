package app.devices

import app.core.coroutines.UiAction

/** Disconnects (and forgets) the device selected in the sheet. */
data object DisconnectSelected : UiAction
