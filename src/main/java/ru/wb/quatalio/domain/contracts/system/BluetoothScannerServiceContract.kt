/*
 * Declares an external Bluetooth scanner. Scanned codes arrive through the callbacks or the
 * scanned SharedFlow, while connectedDevice and foundedDevices expose the connection state as
 * StateFlows.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.wb.quatalio.domain.entities.model.Device

interface BluetoothScannerServiceContract {
    fun subscribe(onScan: (String) -> Unit)

    fun subscribeOnScanResult(onScan: suspend (String) -> Unit)
    val scanned: SharedFlow<String>

    val connectedDevice: StateFlow<Device?>

    val foundedDevices: StateFlow<List<Device>>

    fun connect(name: String)

    fun disconnect()

    fun reconnect()

    fun unsubscribe()

    val isBluetoothEnabled: Boolean

    /**
     * Returns a Flow of the connection state for the named device, not a one-off value.
     */
    fun isConnectedState(name: String): Flow<Boolean>

    suspend fun uploadDevices()
}
