/*
 * Asks the tender service to remove the target with the given office id and returns its server
 * response unchanged to the caller.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.screens.base.BaseViewModel

class RemoveOfficeRequest(
    private val model: BaseViewModel<*>,
    private val officeId: Long
) : suspend () -> ServerResponse<Unit> {
    override suspend fun invoke(): ServerResponse<Unit> {
        val tender = model.services.tender
        return tender.removeTarget(officeId)
    }
}
