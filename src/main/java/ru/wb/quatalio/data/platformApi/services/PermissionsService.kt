/*
 * Sends each WBPermissions value to its delegate, both to read the current state and to request
 * the permission, and builds a polling flow on top of the read. The when in checkPermission is an
 * expression, so it must stay exhaustive when WBPermissions gains a value. checkPermissionFlow
 * calls checkPermission again on every poll, so a delegate's getPermissionState runs once per
 * cycle.
 */
package ru.wb.quatalio.data.platformApi.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.wb.quatalio.data.platformApi.services.permissons.BluetoothPermissionDelegate
import ru.wb.quatalio.data.platformApi.services.permissons.CameraPermissionDelegate
import ru.wb.quatalio.data.platformApi.services.permissons.FineLocationPermissionDelegate
import ru.wb.quatalio.data.platformApi.services.permissons.LocationPermissionDelegate
import ru.wb.quatalio.data.platformApi.services.permissons.NotificationPermissionDelegate
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.PermissionsServiceContract
import ru.wb.quatalio.domain.contracts.system.WBPermissions

internal object PermissionsService : PermissionsServiceContract{
    override suspend fun checkPermission(permission: WBPermissions): PermissionStates {
        return when(permission){
            WBPermissions.CAMERA -> CameraPermissionDelegate.getPermissionState()
            WBPermissions.NOTIFICATIONS -> NotificationPermissionDelegate.getPermissionState()
            WBPermissions.LOCATION -> LocationPermissionDelegate.getPermissionState()
            WBPermissions.FINE_LOCATION -> FineLocationPermissionDelegate.getPermissionState()
            WBPermissions.BLUETOOTH -> BluetoothPermissionDelegate.getPermissionState()
        }
    }

    /**
     * afterRationale goes through unchanged, and each delegate decides what it means for the
     * request.
     */
    override suspend fun providePermission(
        permission: WBPermissions,
        afterRationale: Boolean
    ) {
        when(permission){
            WBPermissions.CAMERA -> CameraPermissionDelegate.providePermission(afterRationale)
            WBPermissions.NOTIFICATIONS -> NotificationPermissionDelegate.providePermission(afterRationale)
            WBPermissions.LOCATION -> LocationPermissionDelegate.providePermission(afterRationale)
            WBPermissions.FINE_LOCATION -> FineLocationPermissionDelegate.providePermission(afterRationale)
            WBPermissions.BLUETOOTH -> BluetoothPermissionDelegate.providePermission(afterRationale)
        }
    }

    // Polls the permission state every 3 seconds and emits it whenever it changes
    override suspend fun checkPermissionFlow(
        permission: WBPermissions,
    ): Flow<PermissionStates> = flow {
        // The first state is emitted only when it is not NotGiven. A collector that starts while
        // the permission is missing therefore gets nothing until the state moves from NotGiven to
        // some other value.
        var prevState =  checkPermission(permission)
        if (prevState != PermissionStates.NotGiven) emit(prevState)

        while (true) {
            // delay suspends rather than blocks, and the loop has no exit, so the flow runs until
            // its collector is cancelled.
            withContext(Dispatchers.IO) { delay(3000) }
            val currentState = checkPermission(permission)
            if (currentState != prevState) emit(currentState)
            prevState = currentState
        }
    }
}
