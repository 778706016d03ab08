/*
 * Sends the add-target call to the model's tender service with the task's type, offices and
 * warehouse, returning that call's result unchanged.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun sendAddTargetRequest(
    model: BaseViewModel<*>,
    task: CurrentTask,
    offices: List<Office.FullOffice>,
    warehouse: WarehouseItem,
) = model.services.tender
    .addTarget(taskType = task.type, offices = offices, warehouse = warehouse)
