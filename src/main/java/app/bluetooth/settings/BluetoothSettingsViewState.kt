/*
 * Immutable snapshot of the Bluetooth settings screen, rebuilt by the view model from permission,
 * adapter and selection state.
 */
package app.bluetooth.settings

import app.core.coroutines.ViewState
import app.devices.DeviceConnectedViewState

data class BluetoothSettingsViewState(
    val enableSearchDevices: Boolean,
    val searchDevises: List<SearchDevicesViewState>,
    val connectedDevices: List<DeviceConnectedViewState>,
    val isBluetoothPermission: Boolean,
    val isBluetoothEnable: Boolean,
    val connectedActionsBSViewState: DeviceConnectedViewState?
) : ViewState
