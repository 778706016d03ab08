package app.bluetooth.settings

import app.core.coroutines.UiAction

/** Asks for Bluetooth to be switched on. */
data object RequestEnableIntent : UiAction
