/*
 * Refreshes the view state from the task and warehouses, then fetches the current task if none was
 * passed.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.useCases.task.updateCurrentTask

internal suspend fun TaskMainViewModel.onVisibleAction(warehouses: List<WarehouseItem>, task: CurrentTask?) {
    // Runs even for a null task, with visibleStateReducer's defaults filling in.
    updateState { state -> visibleStateReducer(state, task, warehouses) }

    // Задачи ещё нет — запрашиваем текущую задачу
    if (task == null) {
        updateCurrentTask()
    }
}
