/*
 * Reads a permission's current state once from PermissionsManager and acts on it. NotGiven
 * requests the permission at once. Rationale shows a cancel/yes dialog with the permission's
 * rationale and requests only on yes. Banned offers to open the phone settings instead. Nothing is
 * observed afterwards, and no callback reports the result.
 */
package ru.wb.quatalio.domain.useCases

import kotlinx.coroutines.launch
import ru.wb.quatalio.data.platformApi.services.permissons.PermissionsManager
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun BaseViewModel<*>.requestPermissionFromManager(
    permission: WBPermissions
) {
    when (PermissionsManager.getPermissionState(permission)) {
        PermissionStates.Granted -> {
            // нет необходимости вызывать PermissionsManager.requestPermission(permission)
        }
        PermissionStates.NotGiven -> {
            PermissionsManager.requestPermission(permission)
        }
        PermissionStates.Rationale -> {
            // показываем объяснение и при согласии запрашиваем разрешение
            this.showCancelYesDialog("", permission.rationale + "\n Предоставить доступ?") {
                if (it) {
                    // The request runs in a new viewModelScope coroutine, not in the caller's.
                    this.viewModelScope.launch { PermissionsManager.requestPermission(permission) }
                }
            }
        }
        PermissionStates.Banned -> {
            // разрешение больше не запрашиваем, при согласии открываем настройки телефона
            this.showCancelYesDialog("", permission.rationale + "\n Перейти в настройки и предоставить доступ?") {
                if (it) {
                    this.openSettingsPhone()
                }
            }
        }
    }

}
