package app.devices

import app.connection.ConnectionType

/** A saved (connected or connectable) device as the settings screen lists it; failed when its last connection broke. */
data class DeviceConnectedViewState(
    val address: String,
    val name: String?,
    val failed: Boolean = false,
    val signalLevel: ConnectionType = ConnectionType.Level0,
)
