package app.connection

/** Signal level of a connected device, from its RSSI: Level0 when not measured yet. */
enum class ConnectionType {
    Level0,
    Level1,
    Level2,
    Level3,
}
