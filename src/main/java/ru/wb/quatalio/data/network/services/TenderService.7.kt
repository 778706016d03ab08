/*
 * Sends the chosen task type to the tender endpoint on the IO dispatcher, converting it to an
 * integer for the request body and wrapping the outcome in a ServerResponse.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.TaskTypeWarehouseRequest
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.toInt
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse


    suspend fun setTaskType(taskType: TaskType): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The mapper yields Unit because a success carries no data, while an error body is decoded
        // as DefaultErrorResponse and turned into a model by the shared default mapper.
        TenderApi.wbRequest<TaskTypeWarehouseRequest, Unit, Unit, DefaultErrorResponse>(
            TenderApi.setTypeTaskRequest,
            TaskTypeWarehouseRequest(taskType.toInt()),
            mapper = {},
            errorMapper = defaultErrorResponseToModel
        )
    }
