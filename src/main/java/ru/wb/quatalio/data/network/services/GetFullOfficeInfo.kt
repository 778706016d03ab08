/*
 * Fetches the full details of one office for a given task type through the offices API on the IO
 * dispatcher, and returns the result mapped to Office.FullOffice inside a ServerResponse.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.OfficesApi
import ru.wb.quatalio.data.network.entities.ItemOfficeResponse
import ru.wb.quatalio.data.network.entities.officeToModel
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType

/**
 * Both ids are turned into strings for targetFullInfoRequest, with the warehouse id first and then
 * the office id, which is the reverse of this function's parameter order.
 */
suspend fun getFullOfficeInfo(
    officeId: Long,
    warehouseId: Long,
    taskType: TaskType
): ServerResponse<Office.FullOffice> {
    // The request runs on Dispatchers.IO, so callers on any dispatcher can await it.
    return withContext(Dispatchers.IO) {
        // The task type is sent as a URL parameter; the parsed office is mapped with the same task type.
        OfficesApi.wbRequest<Unit, ItemOfficeResponse, Office.FullOffice, Unit>(
            request = OfficesApi.targetFullInfoRequest(warehouseId.toString(), officeId.toString()),
            queries = mapOf("task_type" to taskType.toRequest()),
        mapper = { it.officeToModel(taskType) })
    }
}
