/*
 * Reads the current task type first, because updateWarehousesInCache needs that type to refresh
 * the cached warehouses.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.useCases.task.getCurrentTaskType
import ru.wb.quatalio.domain.useCases.task.updateWarehousesInCache

internal suspend fun TaskMainViewModel.loadWarehouses() {
    val type = getCurrentTaskType()
    updateWarehousesInCache(type)
}
