/*
 * Fetches box counts for all offices of the given task by sending their office ids, in list order,
 * to the tender service's getBoxesCount in one call.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BoxesCountInfo
import ru.wb.quatalio.domain.screens.base.BaseViewModel

class CheckAvailableBoxesRequest(
    private val model: BaseViewModel<*>,
    private val task: CurrentTask
) : suspend () -> ServerResponse<List<BoxesCountInfo>> {
    override suspend fun invoke(): ServerResponse<List<BoxesCountInfo>> {
        val tender = model.services.tender
        val offices = task.offices
        // An empty office list becomes an empty id list.
        return tender.getBoxesCount(offices.map { it.officeId })
    }
}
