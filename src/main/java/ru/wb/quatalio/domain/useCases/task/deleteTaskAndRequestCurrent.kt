/*
 * Clears the user's saved task and asks again for the current one, then switches the loading
 * indicator off after either success or error.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

/**
 * Удаляет задание из локальной базы данных и заново запрашивает текущее задание.
 */
suspend fun BaseViewModel<*>.deleteTaskAndRequestCurrent(
    onError: (suspend (String, Int?) -> Unit)? = null,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null
) {
    // Deletion runs first, so the saved task is gone even if the request that follows fails.
    services.taskDataBase.deleteTask(getUserId())
    requestCurrentTask(
        onError = { message, code -> notifyTaskError(message, code, onError, onLoading) },
        onSuccess = {
            onSuccess?.invoke()
            notifyLoading(false, onLoading)
        }
    )
}
