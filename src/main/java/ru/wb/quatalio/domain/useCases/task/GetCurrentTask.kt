/*
 * Resolves the user's current task for view models. checkCurrentTask queries the tender service
 * when online, caches the result per user id in taskDataBase, and reads that cache when offline;
 * the other functions read only the cache.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.isShipment
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

suspend fun BaseViewModel<*>.checkCurrentTask(
    onError: suspend () -> Unit = {},
    onSuccess: suspend (isStarted: Boolean, type: TaskType) -> Unit
) {

    // On success the cache is updated before onSuccess runs; an error only calls onError and
    // leaves the cache unchanged.
    if (services.connectivity.isConnected) {
        request(
            function = {
                services.tender.getCurrentTask()
            },
            onSuccess = {
                services.taskDataBase.updateCurrentTask(it, userId = getUserId())
                val isStarted = it.status.isShipment() && it.offices.isNotEmpty()
                onSuccess(isStarted, it.type)
            },
            onError = { _, _ ->
                onError()
            }
        )
    } else {
        // Offline: fall back to the locally stored task
        val task = services.taskDataBase.getCurrentTask(userId = getUserId())
        // Started means a shipment status plus at least one office; with nothing stored the result
        // is false and FROM_WAREHOUSE.
        task?.let {
            val isStarted = task.status.isShipment() && task.offices.isNotEmpty()
            onSuccess(isStarted, task.type)
        } ?: onSuccess(false, TaskType.FROM_WAREHOUSE)
    }
}

suspend fun BaseViewModel<*>.getCurrentTask(): CurrentTask? {
    return services.taskDataBase.getCurrentTask(userId = getUserId())
}

/**
 * action runs only if a task is stored; otherwise nothing happens.
 */
suspend fun BaseViewModel<*>.getCurrentTaskAndAction(action: suspend (task: CurrentTask) -> Unit) {
    services.taskDataBase.getCurrentTask(userId = getUserId())?.let { task ->
        action(task)
    }
}

/**
 * Falls back to FROM_WAREHOUSE, matching checkCurrentTask's offline default.
 */
suspend fun BaseViewModel<*>.getCurrentTaskType(): TaskType {
    return services.taskDataBase.getCurrentTask(userId = getUserId())?.type ?: TaskType.FROM_WAREHOUSE
}
