/*
 * Cleans up after a task rejection: clears progress, deletes the user's stored task, targets the
 * task-map back stack and cancels the timer and status jobs.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.SyncDataHandler
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.setBackStackType

internal suspend fun onTaskRejected(
    model: ShipmentScScViewModel,
    result: Unit
) {
    // Launched separately, so the deletion below does not wait for it.
    model.viewModelScope.launch {
        model.updateState { oldValue ->
            oldValue.copy(progress = false)
        }
    }
    model.services.taskDataBase.deleteTask(model.getUserId())
    model.setBackStackType(NavigationBackStackType.MapTasks)
    SyncDataHandler.cancelJobsByKeys("ShipmentScScTimerKey", "ShipmentScScStatusKey")
}
