package app.devices

import app.core.coroutines.UiAction

/** Connects the device selected in the sheet. */
data object ConnectSelected : UiAction
