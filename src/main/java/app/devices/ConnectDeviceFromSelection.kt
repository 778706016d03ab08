package app.devices

import app.core.coroutines.UiEvent

/** Sent to the view when an action on the selected device starts, so it closes the sheet. */
data object ConnectDeviceFromSelection : UiEvent
