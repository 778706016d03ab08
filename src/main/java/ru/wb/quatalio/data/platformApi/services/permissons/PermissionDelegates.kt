package ru.wb.quatalio.data.platformApi.services.permissons

import android.Manifest
import android.os.Build

/** The camera, for the scanner. */
object CameraPermissionDelegate : PermissionDelegate("camera") {
    override fun androidPermissions() = listOf(Manifest.permission.CAMERA)
}

/** Notifications; granted by default before Android 13. */
object NotificationPermissionDelegate : PermissionDelegate("notifications") {
    override fun androidPermissions() =
        if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()
}

/** The device's location, approximate at least. */
object LocationPermissionDelegate : PermissionDelegate("location") {
    override fun androidPermissions() = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** The precise location (needed to join a Wi-Fi lock). */
object FineLocationPermissionDelegate : PermissionDelegate("fine_location") {
    override fun androidPermissions() = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
}

/** Scanning for and connecting to a Bluetooth scanner (before Android 12, BLE scans need the precise location). */
object BluetoothPermissionDelegate : PermissionDelegate("bluetooth") {
    override fun androidPermissions() =
        if (Build.VERSION.SDK_INT >= 31) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
}
