package app.connection

/**
 * A Bluetooth device as the connection manager lists it: its address and name, signal level,
 * connection state, and whether it is one the user saved (saved devices stay listed when
 * Bluetooth goes off).
 */
data class ConnectionInfo(
    val address: String,
    val name: String?,
    val type: ConnectionType,
    val state: ConnectionState,
    val isPreferred: Boolean = false,
)
