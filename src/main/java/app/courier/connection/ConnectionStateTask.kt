/*
 * Runnable that rewrites the shared connection-state list so the target device's entry becomes
 * CONNECTING for mode 0 and DISCONNECTING for every other mode, including negative values. Both
 * branches reach the list through the same two casts from holder.device, and they copy only
 * matching entries with the new state.
 */
package app.courier.connection

import app.bluetooth.DeviceConnectionManager
import driver.DriverApp
import kotlinx.coroutines.flow.update
import status.ConnectionState

// Mode 0 marks the target device as connecting, any other mode as disconnecting.
class ConnectionStateTask(
    val holder: DriverApp,
    val target: Device,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val manager = (holder.device as ConnectionController).manager
                (manager.connectionManager as DeviceConnectionManager).connectionStates.update { current ->
                    current.map { c ->
                        when {
                            // Matching is by address only. If no entry has the target's address,
                            // the list keeps its contents and no entry is added.
                            c.address == target.bluetoothDevice.address -> {
                                c.copy(state = ConnectionState.CONNECTING)
                            }

                            else -> c
                        }
                    }
                }
            }

            else -> {
                val manager = (holder.device as ConnectionController).manager
                (manager.connectionManager as DeviceConnectionManager).connectionStates.update { current ->
                    current.map { c ->
                        when {
                            // Same lookup as the mode 0 branch. Only the resulting state differs,
                            // so a change to the matching rule must go into both branches.
                            c.address == target.bluetoothDevice.address -> {
                                c.copy(state = ConnectionState.DISCONNECTING)
                            }

                            else -> c
                        }
                    }
                }
            }
        }
    }

}
