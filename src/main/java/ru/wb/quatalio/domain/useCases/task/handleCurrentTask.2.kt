/*
 * Saves a received task for the current user and asks for shipment return boxes when the task goes
 * to a warehouse. It then reports success, either directly or after a status call, depending on
 * the task's status.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

/**
 * Обрабатывает полученное задание и сохраняет его данные в локальную базу.
 */
suspend fun BaseViewModel<*>.handleCurrentTask(
    task: CurrentTask,
    onError: (suspend (String, Int?) -> Unit)?,
    onSuccess: (suspend () -> Unit)?
) {
    services.taskDataBase.updateCurrentTask(task, getUserId())
    if (task.type == TaskType.TO_WAREHOUSE) {
        services.offices.getShipmentReturnBoxes(task.warehouse?.id)
    }
    when (task.status) {
        // For these statuses, success is reported only once status finishes, and status errors go
        // to onError.
        Status.SHIPMENT, Status.ACCEPTED -> status(onError = onError, onSuccess = { onSuccess?.invoke() })
        Status.EDITING, Status.UNKNOWN, Status.BANNED -> onSuccess?.invoke()
    }
}
