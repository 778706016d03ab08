package app.device

import app.core.coroutines.Item
import app.connection.ConnectionType

/**
 * State for a single device item in the device list.
 *
 * @property address The device address, used for stable identification
 * @property name The device name
 * @property isConnected Whether this device is currently connected
 * @property isLoading Whether this device is currently in a loading state
 * @property signalLevels Signal level of this device
 * @property id Stable identifier based on address (not the mutable name)
 */
data class DeviceItemViewState(
    val address: String,
    val name: String,
    val isConnected: Boolean,
    val isLoading: Boolean,
    val signalLevels: ConnectionType,
    override val id: String = address,
) : Item
