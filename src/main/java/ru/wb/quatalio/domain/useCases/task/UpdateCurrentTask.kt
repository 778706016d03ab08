/*
 * When connected, fetches the current task from the tender service, stores it locally under the
 * user id, and then passes it to onSuccess; when offline, it reads the stored task instead. If
 * there is no connection and no onSuccess, nothing happens.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.ErrorStrategy
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

suspend fun BaseViewModel<*>.updateCurrentTask(
    onLoading: (suspend (isLoading: Boolean) -> Unit)? = null,
    errorStrategy: ErrorStrategy = ErrorStrategy.FullScreen,
    onSuccess: (suspend (task: CurrentTask?) -> Unit)? = null,
) {
    if (services.connectivity.isConnected) {
        request(
            function = { services.tender.getCurrentTask() },
            onLoading = onLoading,
            onSuccess = {
                services.taskDataBase.updateCurrentTask(it, getUserId())
                onSuccess?.invoke(it)
            },
            errorStrategy = errorStrategy,
        )
    } else if (onSuccess != null) {
        // Offline: hand over the locally stored task
        val task = services.taskDataBase.getCurrentTask(getUserId())
        onSuccess(task)
    }
}
