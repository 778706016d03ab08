package ru.wb.quatalio.data.platformApi.services.permissons

import kotlinx.coroutines.flow.StateFlow
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions

/**
 * The permissions by their domain name, for the screens that check and request them directly;
 * the camera and Bluetooth states as flows for the scanner screens.
 */
object PermissionsManager {

    val cameraPermissionState: StateFlow<PermissionStates> get() = CameraPermissionDelegate.state

    val bluetoothPermissionState: StateFlow<PermissionStates> get() = BluetoothPermissionDelegate.state

    fun getPermissionState(permission: WBPermissions): PermissionStates = delegate(permission).getPermissionState()

    /** Asks for it after its rationale has been shown where one is due. */
    fun requestPermission(permission: WBPermissions) = delegate(permission).providePermission(afterRationale = true)

    private fun delegate(permission: WBPermissions): PermissionDelegate = when (permission) {
        WBPermissions.CAMERA -> CameraPermissionDelegate
        WBPermissions.NOTIFICATIONS -> NotificationPermissionDelegate
        WBPermissions.LOCATION -> LocationPermissionDelegate
        WBPermissions.FINE_LOCATION -> FineLocationPermissionDelegate
        WBPermissions.BLUETOOTH -> BluetoothPermissionDelegate
    }
}
