/*
 * Action asking the view model to connect the device at address.
 */
package app.bluetooth.settings

import app.core.coroutines.UiAction

data class ConnectDevice(val address: String) : UiAction
