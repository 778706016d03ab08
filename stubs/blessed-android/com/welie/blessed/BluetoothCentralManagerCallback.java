/*
 * Stand-in for blessed-android (com.welie.blessed), which no registry here serves. Only the
 * members the app calls, over the platform Bluetooth classes.
 */
package com.welie.blessed;

import android.bluetooth.le.ScanResult;

/** Callbacks of the central manager; every method does nothing unless overridden. */
public abstract class BluetoothCentralManagerCallback {
    public void onConnectedPeripheral(BluetoothPeripheral peripheral) {
    }

    public void onConnectionFailed(BluetoothPeripheral peripheral, HciStatus status) {
    }

    public void onDisconnectedPeripheral(BluetoothPeripheral peripheral, HciStatus status) {
    }

    public void onDiscoveredPeripheral(BluetoothPeripheral peripheral, ScanResult scanResult) {
    }

    public void onBluetoothAdapterStateChanged(int state) {
    }
}
