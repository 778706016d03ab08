package ru.wb.quatalio.data.platformApi.services

import android.content.pm.PackageManager

import ru.wb.quatalio.MainActivity

/**
 * Needs MainActivity.INSTANCE set. Returns true when the device declares Bluetooth LE support.
 */
fun isBluetoothOn(): Boolean {
    val packageManager = MainActivity.INSTANCE.packageManager
    return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
}
