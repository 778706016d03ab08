package ru.wb.quatalio.data.platformApi.services

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

import ru.wb.quatalio.MainActivity

/**
 * Needs MainActivity.INSTANCE set. Returns true when the device declares Bluetooth LE support and the Bluetooth adapter is enabled.
 */
fun isBluetoothOn(): Boolean {
    val packageManager = MainActivity.INSTANCE.packageManager
    val bluetoothManager = MainActivity.INSTANCE.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
        bluetoothManager?.adapter?.isEnabled == true
}
