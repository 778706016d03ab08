/*
 * Refreshes the cached warehouse list for a task type: fetched warehouses are stored under the
 * current user id, and failures show a snackbar.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar

/**
 * onSuccess runs only after the database insert; onError runs after the snackbar showing the error
 * text and code.
 */
suspend fun BaseViewModel<*>.updateWarehousesInCache(taskType: TaskType, onSuccess: (suspend () -> Unit)? = null, onError: (suspend () -> Unit)? = null) {
    request({
        services.offices.getWarehouses(taskType)
    }, onSuccess = {
        services.warehousesDataBase.insertWarehouses(getUserId(), taskType, it)
        onSuccess?.invoke()
    }, onError = { text, code ->
        showSnackbar("$text $code")
        onError?.invoke()
    })
}
