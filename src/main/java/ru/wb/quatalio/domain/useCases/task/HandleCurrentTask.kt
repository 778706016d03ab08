package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

suspend fun handleCurrentTask(
    task: CurrentTask,
    model: BaseViewModel<*>,
    offices: List<Office.FullOffice>,
    warehouse: WarehouseItem,
    onLoading: (suspend (Boolean) -> Unit)?,
    onError: (suspend (String, Int?) -> Unit)?,
    onSuccess: (suspend () -> Unit)?,
) {
    // Same warehouse: the target can be added right away
    if (task.warehouse?.id == warehouse.id) {
        // When the task already targets this warehouse, addTargetRequest runs directly.
        addTargetRequest(
            model = model,
            offices = offices,
            warehouse = warehouse,
            onError = onError,
            onLoading = onLoading,
            onSuccess = onSuccess,
        )
    } else {
        // Loading is raised only on this path, since the task at the other warehouse must be
        // cleared before adding the target.
        onLoading?.invoke(true)
        // The request helper awaits the clear, then hands off to addTargetWithCallbacks, which
        // adds the target and finishes loading.
        model.request(
            function = {
                cleanTaskRequest(model)
            },
            onSuccess = {
                addTargetWithCallbacks(
                    onLoading = onLoading,
                    model = model,
                    offices = offices,
                    warehouse = warehouse,
                    onError = onError,
                    onSuccess = onSuccess,
                )
            },
            onError = { error, code ->
                reportTargetError(error, code, onError, onLoading)
            }
        )
    }
}
