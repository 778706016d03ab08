/*
 * Action storing address as the selection for the bottom sheet.
 */
package app.bluetooth.settings

import app.core.coroutines.UiAction

data class SelectDevice(val address: String) : UiAction
