package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.entities.ItemOfficeRequest
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.toRequestModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * The office's request model carries the warehouse on the side the task type chooses.
 */
suspend fun updateTarget(office: Office.FullOffice, taskType: TaskType, warehouse: WarehouseItem): ServerResponse<Unit> =
        withContext(Dispatchers.IO) {
        // The warehouse is converted first and nested into the office's request model.
        val requestBody = office.toRequestModel(taskType, warehouse.toRequestModel())
        // Sends the body as JSON over HTTPS; errors are mapped by the manager
        TenderApi.wbRequest<ItemOfficeRequest, Unit, Unit, Unit>(
        TenderApi.updateTargetRequest,
        requestBody,
        mapper = {}
        )
        }
