/*
 * Picks which office query to run for a warehouse from the task type, and scopes each query to the
 * current user id.
 */
package ru.wb.quatalio.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel

fun BaseViewModel<*>.getOfficesByWarehouseId(warehouseId: Int, taskType: TaskType): Flow<List<Office>> {
    // Used as a return value, this when must cover every TaskType, so adding a value requires a
    // new branch here.
    return when(taskType){
        TaskType.FROM_WAREHOUSE -> services.officeDataBase.getRegularOffices(getUserId(), warehouseId)
        TaskType.TO_WAREHOUSE -> services.officeDataBase.getReturnOffices(getUserId(),warehouseId)
        TaskType.SC_SC ->  services.officeDataBase.getWarehouseOffices(getUserId(),warehouseId)
    }
}
