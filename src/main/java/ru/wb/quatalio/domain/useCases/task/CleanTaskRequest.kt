/*
 * Asks the tender service to clean the task and returns its result directly.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun cleanTaskRequest(model: BaseViewModel<*>) = model.services.tender.cleanTask()
