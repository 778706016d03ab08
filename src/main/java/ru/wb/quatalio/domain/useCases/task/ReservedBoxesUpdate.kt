/*
 * Sends the tender service an update for the task's type and warehouse, using a copy of the office
 * with reservedBoxes replaced; task.warehouse must be non-null or it throws.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal suspend inline fun BaseViewModel<*>.updateReservedBoxes(
    task: CurrentTask,
    newOffice: Office.FullOffice,
    newReservedBoxes: Int,
): ServerResponse<Unit> = services.tender.updateTarget(
    taskType = task.type,
    office = newOffice.copy(reservedBoxes = newReservedBoxes),
    warehouse = task.warehouse!!,
)
