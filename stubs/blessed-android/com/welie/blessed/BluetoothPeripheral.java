/*
 * Stand-in for blessed-android (com.welie.blessed), which no registry here serves. Only the
 * members the app calls, over the platform Bluetooth classes.
 */
package com.welie.blessed;

import android.bluetooth.BluetoothDevice;

/** A remote device by its address. */
public class BluetoothPeripheral {
    private final BluetoothDevice device;
    private final String address;

    BluetoothPeripheral(BluetoothDevice device, String address) {
        this.device = device;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /** The name the device reports, or an empty string when it reports none. */
    public String getName() {
        String name = null;
        try {
            name = device == null ? null : device.getName();
        } catch (SecurityException e) {
            // no BLUETOOTH_CONNECT permission: the name stays unknown
        }
        return name == null ? "" : name;
    }
}
