/*
 * Keeps the latest app lifecycle state, which is null until changeState first runs. Being a state
 * flow, it does not re-emit a state equal to the current one.
 */
package ru.wb.quatalio.data.platformApi.services

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ru.wb.quatalio.domain.contracts.system.LifecycleAppServiceContract
import ru.wb.quatalio.domain.contracts.system.LifecycleAppStates

internal object LifecycleAppService: LifecycleAppServiceContract {
    override val lifecycleApp = MutableStateFlow<LifecycleAppStates?>(null)

    fun changeState(stateApp: LifecycleAppStates) {
        lifecycleApp.update { stateApp }
    }
}
