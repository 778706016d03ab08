package app.bluetooth.settings

import app.core.coroutines.UiAction

/** Asks for the Bluetooth permission, then for Bluetooth to be switched on. */
data object RequestBluetoothEnable : UiAction
