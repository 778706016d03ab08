package app.bluetooth.settings

import app.connection.ConnectionType

/** A device found by the search and not saved yet: its signal, and whether it is connecting. */
data class SearchDevicesViewState(
    val address: String,
    val name: String?,
    val signalLevel: ConnectionType = ConnectionType.Level0,
    val isLoading: Boolean = false,
)
