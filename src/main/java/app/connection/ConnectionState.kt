package app.connection

/** Where a paired Bluetooth device stands in its connection's life. */
enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    CONNECTION_ERROR,
}
