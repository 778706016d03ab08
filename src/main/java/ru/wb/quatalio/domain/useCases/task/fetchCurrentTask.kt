package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.screens.base.BaseViewModel

/**
 * Запрашивает данные текущего задания через сервис тендеров.
 */
suspend fun BaseViewModel<*>.fetchCurrentTask(): ServerResponse<CurrentTask> = services.tender.getCurrentTask()
