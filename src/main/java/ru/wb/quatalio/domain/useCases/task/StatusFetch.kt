/*
 * Parameterless suspend function that fetches the current task status from the view model's tender
 * service and returns the ServerResponse as is.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal class StatusFetch(
    private val model: BaseViewModel<*>
) : suspend () -> ServerResponse<CurrentTaskStatus> {

    override suspend fun invoke() = model.services.tender.getStatus()
}
