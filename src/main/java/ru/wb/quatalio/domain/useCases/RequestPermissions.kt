/*
 * Subscribes a view model to one permission's state flow: each state is logged, Granted runs
 * onGranted, and other states ask the permission service to provide the permission. Collection
 * runs in viewModelScope, so the function returns at once and reacts until that scope is
 * cancelled.
 */
package ru.wb.quatalio.domain.useCases

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun BaseViewModel<*>.requestPermission(
    permission: WBPermissions,
    onGranted: suspend () -> Unit = {},
    afterRationale: Boolean = false,
    title: String = ""
) {
    this.services.permission.checkPermissionFlow(permission).onEach { states ->
        Services.fileManager.saveMassageLog("PERMISSION ${this::class.simpleName} ${states.name} ${permission.name}")
        when (states) {
            PermissionStates.Granted -> {
                onGranted()
            }

            // Rationale and Banned pass true; only NotGiven forwards afterRationale.
            PermissionStates.Rationale -> {
                services.permission.providePermission(permission, true)
            }

            PermissionStates.Banned -> {
                services.permission.providePermission(permission, true)
            }

            PermissionStates.NotGiven -> {
                services.permission.providePermission(permission, afterRationale)
            }
        }
    }.launchIn(this.viewModelScope)
}
