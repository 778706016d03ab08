/*
 * Sends the given offices to the tender add-target endpoint, each converted to a request item
 * carrying the task type and the converted warehouse, and returns a ServerResponse with no
 * payload, since the reply mapper discards the body.
 */
package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.ItemOfficeRequest
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.toRequestModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * Must run in a coroutine; an empty offices list still sends a request with an empty list body,
 * and warehouse.toRequestModel() runs once per office because it sits inside the map lambda.
 */
internal suspend fun tenderServiceAddTarget(
    offices: List<Office.FullOffice>,
    taskType: TaskType,
    warehouse: WarehouseItem,
): ServerResponse<Unit> {
    // NetworkApiManager is the receiver in scope for the wbRequest call, whose result is returned
    // unchanged.
    return with(NetworkApiManager) {
        // Type arguments are request body, reply body, payload and error body type; errors are
        // parsed as DefaultErrorResponse and mapped by defaultErrorResponseToModel.
        TenderApi.wbRequest<List<ItemOfficeRequest>, Unit, Unit, DefaultErrorResponse>(
            request = TenderApi.addTargetRequest,
            body = offices.map { it.toRequestModel(taskType, warehouse.toRequestModel()) },
            mapper = {},
            errorMapper = defaultErrorResponseToModel
        )
    }
}
