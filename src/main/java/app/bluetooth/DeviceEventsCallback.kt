/*
 * Turns the central's callbacks into updates of the owner's device list, connected devices and
 * Bluetooth flag. Every list edit goes through update and matches entries by address, so an
 * existing entry is edited in place rather than added again. A connection also adds the device to
 * the connected devices and marks its entry saved. Discovery sets the entry's signal level from
 * the RSSI.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import app.connection.ConnectionInfo
import app.connection.ConnectionState
import app.connection.ConnectionType
import bluetooth.ConnectedBluetoothDevice
import com.welie.blessed.BluetoothCentralManagerCallback
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.HciStatus
import kotlinx.coroutines.flow.update

/**
 * What the central reports about devices, written into the manager's lists: a connected device
 * is saved, a found one is listed with its signal, and the adapter state is followed.
 */
class DeviceEventsCallback(
    private val owner: DeviceConnectionManager,
) : BluetoothCentralManagerCallback() {

    override fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {
        // distinctBy keeps the first entry for an address, so a device already connected keeps its
        // earlier entry and name.
        owner.updateConnectedDevices { devices ->
            (devices + ConnectedBluetoothDevice(peripheral.address, peripheral.name)).distinctBy { it.address }
        }
        // Saved stays true afterwards, because the later calls pass false and setState keeps it
        // with an OR.
        setState(peripheral, ConnectionState.CONNECTED, saved = true)
    }

    override fun onConnectionFailed(peripheral: BluetoothPeripheral, status: HciStatus) {
        setState(peripheral, ConnectionState.CONNECTION_ERROR, saved = false)
    }

    override fun onDisconnectedPeripheral(peripheral: BluetoothPeripheral, status: HciStatus) {
        setState(peripheral, ConnectionState.DISCONNECTED, saved = false)
    }

    override fun onDiscoveredPeripheral(peripheral: BluetoothPeripheral, scanResult: ScanResult) {
        // The RSSI becomes a level through the owner's mapping.
        val level = DeviceConnectionManager.signalLevel(owner, scanResult.rssi)
        owner._devices.update { list ->
            if (list.any { it.address == peripheral.address }) {
                // A listed device gets only the new level; its name, state and saved flag stay.
                list.map { if (it.address == peripheral.address) it.copy(type = level) else it }
            } else {
                // A newly found device starts as disconnected.
                list + ConnectionInfo(peripheral.address, peripheral.name, level, ConnectionState.DISCONNECTED)
            }
        }
    }

    override fun onBluetoothAdapterStateChanged(state: Int) {
        // Any state other than STATE_ON, including turning on, reads as disabled.
        owner._bluetoothEnabled.value = state == BluetoothAdapter.STATE_ON
    }

    // A device already listed keeps its name and signal; a saved one stays saved.
    private fun setState(peripheral: BluetoothPeripheral, state: ConnectionState, saved: Boolean) {
        owner._devices.update { list ->
            if (list.any { it.address == peripheral.address }) {
                list.map {
                    if (it.address == peripheral.address) it.copy(state = state, isPreferred = it.isPreferred || saved) else it
                }
            } else {
                // A device reported before any discovery gets the lowest level, Level0.
                list + ConnectionInfo(peripheral.address, peripheral.name, ConnectionType.Level0, state, saved)
            }
        }
    }
}
