package app.errors

import app.core.coroutines.UiAction

/**
 * A failed call of the Bluetooth settings screen (app/scanner/ui ResultCallbackAction's error
 * kind). BluetoothSettingsViewModel handles no error event, so it drops this one (guess).
 */
object ShowError : UiAction
