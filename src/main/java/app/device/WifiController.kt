package app.device

/**
 * Joins and leaves the warehouse Wi-Fi; the background state machine only asks it to disconnect.
 */
interface WifiController {
    fun disconnect()
}
