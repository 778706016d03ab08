/*
 * Remote lookups of offices, boxes and warehouses, most of them scoped by a warehouse id and a
 * task type, with each result wrapped in ServerResponse.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BoxesReturnByDelivery
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.ScanBox
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

interface OfficeServiceContract {

    /**
     * Returns offices in their small form; getFullOfficeInfo fetches the full form for a single
     * office.
     */
    suspend fun getOfficesByWarehouse(warehouseId: Long, taskType: TaskType): ServerResponse<List<Office.SmallOffice>>

    suspend fun getFullOfficeInfo(warehouseId: Long, officeId: Long, taskType: TaskType): ServerResponse<Office.FullOffice>

    suspend fun getBoxesReturnByDelivery(prileRiaId: Long, officeId: Long): ServerResponse<List<BoxesReturnByDelivery>>

    /**
     * warehouseId is nullable here, unlike in the other warehouse-scoped calls.
     */
    suspend fun getShipmentReturnBoxes(warehouseId: Long?): ServerResponse<List<ScanBox.ReturnBox>>

    /**
     * Both box queries take a list of office ids and answer with box ids as Longs; only
     * getAvailableBoxes also takes a task type.
     */
    suspend fun getAvailableBoxes(warehouseId: Long, officeIds: List<Long>, taskType: TaskType): ServerResponse<List<Long>>

    suspend fun getRegularBoxes(warehouseId: Long, officesId: List<Long>): ServerResponse<List<Long>>

    suspend fun getWarehouses(taskType: TaskType): ServerResponse<List<WarehouseItem>>
}
