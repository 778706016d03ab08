/*
 * Fetches the offices of one warehouse for a given task type, off the main thread on
 * Dispatchers.IO. It builds a request from the warehouse id, adds the task type as a query
 * parameter, then hands both to wbRequest with smallOfficeToModel for success bodies and
 * defaultErrorResponseToModel for errors.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.OfficesApi
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.ItemSmallOfficeResponse
import ru.wb.quatalio.data.network.entities.smallOfficeToModel
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse


    /**
     * Загружает офисы склада [warehouseId] для типа задания [taskType].
     */
    suspend fun getOfficesByWarehouse(
        warehouseId: Long,
        taskType: TaskType
    ): ServerResponse<List<Office.SmallOffice>> = withContext(Dispatchers.IO) {
        // The id goes in as its decimal string, so 42L becomes "42".
        val request = OfficesApi.targetsByWarehousesIdRequest(
            warehouseId.toString()
        )
        val urlParams = mapOf(
            "task_type" to taskType.toRequest()
        )

        // The type arguments must line up with the mappers below: a List<ItemSmallOfficeResponse>
        // body becomes List<Office.SmallOffice>, and error bodies are read as
        // DefaultErrorResponse.
        OfficesApi.wbRequest<Unit, List<ItemSmallOfficeResponse>, List<Office.SmallOffice>, DefaultErrorResponse>(
            request = request,
            queries = urlParams,
            mapper = smallOfficeToModel,
            errorMapper = defaultErrorResponseToModel
        )
    }
