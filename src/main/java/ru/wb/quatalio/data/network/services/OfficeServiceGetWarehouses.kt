/*
 * Runs one warehouse-list request inside withContext on the IO dispatcher, so a caller on the main
 * thread is not blocked while it waits. The result comes back wrapped in ServerResponse instead of
 * as a bare list.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.OfficesApi
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.data.network.entities.warehouseItemToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.data.network.entities.WarehouseItemResponse


    // Loads the warehouses for the given task type and maps them to domain models.
    suspend fun getWarehouses(
        taskType: TaskType,
    ): ServerResponse<List<WarehouseItem>> = withContext(Dispatchers.IO) {
        // The task type reaches the server only as the task_type query value, in the form
        // toRequest gives it. The mapper then converts the List<WarehouseItemResponse> payload
        // into the List<WarehouseItem> that the function returns.
        OfficesApi.wbRequest<Unit, List<WarehouseItemResponse>, List<WarehouseItem>, Unit>(
            OfficesApi.warehousesRequest,
            queries = mapOf("task_type" to taskType.toRequest()),
            mapper = warehouseItemToModel,
        )
    }
