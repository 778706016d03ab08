/*
 * Stand-in for blessed-android (com.welie.blessed), which no registry here serves. Only the
 * members the app calls, over the platform Bluetooth classes.
 */
package com.welie.blessed;

import android.bluetooth.BluetoothGattCharacteristic;

/** Callbacks of one peripheral; every method does nothing unless overridden. */
public abstract class BluetoothPeripheralCallback {
    public void onCharacteristicUpdate(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
    }

    public void onReadRemoteRssi(BluetoothPeripheral peripheral, int rssi, GattStatus status) {
    }
}
