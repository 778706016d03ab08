package app.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import connection.ApiSource
import androidx.lifecycle.ClassesInfoCache.CallbackInfo
import connection.GattCallbackAdapter
import kotlinx.coroutines.launch
import ui.window.c1_2

class StringValueCallback(
    val owner: DeviceConnectionManager,
) : GattCallbackAdapter() {

    override fun onCharacteristicRead(
        source: ApiSource,
        value: ByteArray,
        characteristic: BluetoothGattCharacteristic,
        callbackInfo: CallbackInfo,
    ) {
        if (value.size >= 0) {
            // Create string using ISO-8859-1 (which preserves all byte values as chars)
            var str = String(value, Charsets.ISO_8859_1)

            // Trim trailing null bytes and spaces
            str = str.trimEnd('\u0000', ' ')

            // The callback returns without waiting for onStringValueRead, which runs in
            // owner.coroutineScope.
            owner.coroutineScope.launch {
                owner.onStringValueRead(str)
            }
        } else {
            c1_2.d("invalid offset")
        }
    }

    override fun onStateChanged(
        source: ApiSource,
        state: Int,
        callbackInfo: CallbackInfo,
    ) {
        val devicesFlow = owner.devices
        // Retry until compareAndSet succeeds: if another writer changed devices after the read,
        // the mapping is redone on the newer list so neither update is lost.
        while (true) {
            val currentList = devicesFlow.value
            val updatedList = currentList.map { device ->
                if (device.address == source.bluetoothDevice.address) {
                    // Only devices whose address matches the source get the new signal; with no
                    // match the list is written back unchanged.
                    device.copy(signal = owner.signalLevel(state))
                } else {
                    device
                }
            }
            if (devicesFlow.compareAndSet(currentList, updatedList)) break
        }
    }
}
