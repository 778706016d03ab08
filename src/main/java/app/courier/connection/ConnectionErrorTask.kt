/*
 * Runnable that either marks the target device's entry in the shared connection-state list as
 * CONNECTION_ERROR (mode 0) or asks the controller's manager to connect the target with the given
 * step (any other mode). Both branches cast holder.device to ConnectionController, and a different
 * type throws ClassCastException.
 */
package app.courier.connection

import app.bluetooth.DeviceConnectionManager
import driver.DriverApp
import kotlinx.coroutines.flow.update
import status.ConnectionState

// Mode 0 marks the target device as failed, any other mode connects it with the given step.
class ConnectionErrorTask(
    val holder: DriverApp,
    val target: Device,
    val step: ConnectionStep,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val manager = (holder.device as ConnectionController).manager
                (manager.connectionManager as DeviceConnectionManager).connectionStates.update { current ->
                    current.map { c ->
                        when {
                            // Only entries whose address equals the target's Bluetooth address
                            // change, and every duplicate of that address changes too. The update
                            // call reruns this lambda if another writer changed the list
                            // meanwhile.
                            c.address == target.bluetoothDevice.address -> {
                                c.copy(state = ConnectionState.CONNECTION_ERROR)
                            }

                            else -> c
                        }
                    }
                }
            }

            else -> {
                (holder.device as ConnectionController).manager.connectWithStep(target, step)
            }
        }
    }

}
