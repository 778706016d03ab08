/*
 * Serializable record of a Bluetooth device address and nullable name.
 */
package bluetooth

import kotlinx.serialization.Serializable

@Serializable
data class ConnectedBluetoothDevice(
    val address: String,
    val name: String?
)
