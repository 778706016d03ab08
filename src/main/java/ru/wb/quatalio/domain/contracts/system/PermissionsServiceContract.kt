/*
 * Declares permission checks that return either a one-off PermissionStates value or a Flow of
 * them, plus a call that provides a permission.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.Flow

interface PermissionsServiceContract {
    suspend fun checkPermission(permission: WBPermissions): PermissionStates

    suspend fun checkPermissionFlow(permission: WBPermissions): Flow<PermissionStates>

    /**
     * When afterRationale is omitted, it defaults to false.
     */
    suspend fun providePermission(permission: WBPermissions, afterRationale: Boolean = false)
}
