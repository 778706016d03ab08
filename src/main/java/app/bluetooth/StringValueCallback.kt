/*
 * Handles Bluetooth peripheral callbacks for the owning manager. Characteristic updates are
 * decoded byte for byte as ISO-8859-1 text and passed to onStringValueRead in a coroutine on the
 * owner's scope. RSSI reads update the matching device's type in the owner's device state flow
 * through a compare-and-set retry loop.
 */
package app.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.GattStatus
import com.welie.blessed.BluetoothPeripheralCallback
import kotlinx.coroutines.launch
import app.logging.Log2

class StringValueCallback(
    val owner: DeviceConnectionManager,
) : BluetoothPeripheralCallback() {

    override fun onCharacteristicUpdate(
        source: BluetoothPeripheral,
        value: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        callbackInfo: GattStatus,
    ) {
        if (value.size >= 0) {
            // Create string using ISO-8859-1 (which preserves all byte values as chars)
            var text = String(value, Charsets.ISO_8859_1)

            // Trim trailing null bytes and spaces
            text = text.trimEnd('\u0000', ' ')

            // Trailing NUL and space characters are already cut here, so the bytes "AB", 0, 0, " "
            // arrive as "AB". The handler runs in a launched coroutine, so this callback returns
            // without waiting for it.
            owner.scope.launch {
                owner.onStringValueRead(text)
            }
        } else {
            Log2.warning("invalid offset")
        }
    }

    override fun onReadRemoteRssi(
        source: BluetoothPeripheral,
        state: Int,
        callbackInfo: GattStatus,
    ) {
        val devicesFlow = owner._devices
        // Retries until compareAndSet succeeds, so a change another writer makes between the read
        // and the write is not lost. Only devices whose address equals the peripheral's get a new
        // type, computed from state by signalLevel.
        while (true) {
            val currentList = devicesFlow.value
            val updatedList = currentList.map { device ->
                if (device.address == source.address) {
                    device.copy(type = DeviceConnectionManager.signalLevel(owner, state))
                } else {
                    device
                }
            }
            if (devicesFlow.compareAndSet(currentList, updatedList)) break
        }
    }
}
