/*
 * Passes the task number to the tender service's acceptTask and returns its result.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun acceptTaskRequest(
    model: BaseViewModel<*>,
    number: String
) = model.services.tender.acceptTask(number)
