/*
 * Keeps the camera and Bluetooth permission states in StateFlows and lets callers set, read or
 * request a permission. setPermissionState takes raw permission strings, while the getter and the
 * request use WBPermissions.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.StateFlow

interface PermissionsManagerContract {
    val cameraPermissionState: StateFlow<PermissionStates>
    val bluetoothPermissionState: StateFlow<PermissionStates>

    suspend fun setPermissionState(permissions: Array<String>, value: PermissionStates)

    suspend fun getPermissionState(permission: WBPermissions): PermissionStates

    suspend fun requestPermission(permission: WBPermissions)
}
