/*
 * Asks the tender service to clean the current task and returns its server response unchanged.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal suspend fun clearTaskCall(
    model: BaseViewModel<*>
): ServerResponse<Unit> = model.services.tender.cleanTask()
