/*
 * Serves warehouse, office and box lookups for the domain layer through a stateless singleton.
 * Each contract method moves its work onto the IO dispatcher, so callers may suspend on it from
 * the main thread. Most methods then hand off to a same-package top-level function of the matching
 * purpose. The available-boxes query instead builds its request inline.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.OfficesApi
import ru.wb.quatalio.data.network.entities.ShipmentBoxesRequest
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.domain.contracts.network.OfficeServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BoxesReturnByDelivery
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.ScanBox
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.data.network.services.getWarehouses as fetchWarehouses
import ru.wb.quatalio.data.network.services.getOfficesByWarehouse as fetchOfficesByWarehouse
import ru.wb.quatalio.data.network.services.getFullOfficeInfo as fetchFullOfficeInfo
import ru.wb.quatalio.data.network.services.getShipmentReturnBoxes as fetchShipmentReturnBoxes

/**
 * The top-level functions are imported under fetch aliases for a reason. Inside this object, an
 * unqualified call such as getWarehouses(taskType) would resolve to the member itself and recurse
 * without end.
 */
internal object OfficeService : OfficeServiceContract {
    override suspend fun getWarehouses(taskType: TaskType): ServerResponse<List<WarehouseItem>> =
        withContext(Dispatchers.IO) {
            fetchWarehouses(taskType)
        }

    override suspend fun getOfficesByWarehouse(warehouseId: Long, taskType: TaskType): ServerResponse<List<Office.SmallOffice>> =
        withContext(Dispatchers.IO) {
            fetchOfficesByWarehouse(warehouseId, taskType)
        }

    override suspend fun getFullOfficeInfo(warehouseId: Long, officeId: Long, taskType: TaskType): ServerResponse<Office.FullOffice> =
        withContext(Dispatchers.IO) {
            // Named arguments keep the two Long ids from being swapped, since both parameters have
            // the same type.
            fetchFullOfficeInfo(warehouseId = warehouseId, officeId = officeId, taskType = taskType)
        }

    override suspend fun getRegularBoxes(warehouseId: Long, officesId: List<Long>): ServerResponse<List<Long>> =
        withContext(Dispatchers.IO) {
            fetchRegularBoxes(warehouseId, officesId)
        }

    override suspend fun getShipmentReturnBoxes(warehouseId: Long?): ServerResponse<List<ScanBox.ReturnBox>> =
        withContext(Dispatchers.IO) {
            fetchShipmentReturnBoxes()
        }

    override suspend fun getBoxesReturnByDelivery(prileRiaId: Long, officeId: Long): ServerResponse<List<BoxesReturnByDelivery>> =
        withContext(Dispatchers.IO) {
            fetchBoxesReturnByDelivery(prileRiaId, officeId)
        }

    /**
     * The ids must fit in Int, because toInt keeps only the low 32 bits: a warehouse id of 2^32 +
     * 5 would be sent as 5. The task type travels separately as the task_type query parameter, and
     * the mapper returns the received ids unchanged as a new list.
     */
    override suspend fun getAvailableBoxes(warehouseId: Long, officeIds: List<Long>, taskType: TaskType): ServerResponse<List<Long>> =
        withContext(Dispatchers.IO) {
            // The request body carries the ids as Int values
            OfficesApi.wbRequest<ShipmentBoxesRequest, List<Long>, List<Long>, Unit>(
                request = OfficesApi.getBoxesByShipmentReturn,
                queries = mapOf("task_type" to taskType.toRequest()),
                body = ShipmentBoxesRequest(
                    warehouseId.toInt(),
                    officeIds.map { it.toInt() }
                ),
            mapper = { boxes: List<Long> -> boxes.map { it } })
        }
}
