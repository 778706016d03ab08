package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel

/**
 * Отправляет запрос смены типа задания на сервер без дополнительной обработки.
 */
suspend fun BaseViewModel<*>.setTaskTypeRequest(newTaskType: TaskType): ServerResponse<Unit> =
    services.tender.setTaskType(newTaskType)
