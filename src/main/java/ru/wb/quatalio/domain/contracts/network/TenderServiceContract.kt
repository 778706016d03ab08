/*
 * Remote task workflow: reading the task status and the current task, picking routes, accepting,
 * rejecting or cleaning a task, managing targets, adding boxes to shipments and returns, reserving
 * gates and checking location at pick-up points. Every call suspends and wraps its outcome in
 * ServerResponse. Many calls carry only Unit, so callers learn nothing but success or failure.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.AddBoxByShipment
import ru.wb.quatalio.domain.entities.model.AddBoxReturnByDelivery
import ru.wb.quatalio.domain.entities.model.BoxesCountInfo
import ru.wb.quatalio.domain.entities.model.CheckQrModel
import ru.wb.quatalio.domain.entities.model.ItemZenbeTecBox
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.domain.entities.model.ScanBox
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

interface TenderServiceContract {

    suspend fun getStatus(): ServerResponse<CurrentTaskStatus>

    suspend fun getCurrentTask(): ServerResponse<CurrentTask>

    suspend fun getWarehouses(): ServerResponse<List<WarehouseItem>>

    /**
     * Routes are paged by offset and count and filtered by warehouse and task type; gateId is
     * nullable, and isTitular is passed as a flag.
     */
    suspend fun getReadyRoutes(
        warehouseId: Long,
        offset: Int,
        count: Int,
        isTitular: Boolean,
        taskType: TaskType,
        gateId: Int?,
    ): ServerResponse<List<ReadyRoute>>

    suspend fun getBoxesCount(officesId: List<Long>): ServerResponse<List<BoxesCountInfo>>

    suspend fun acceptTask(number: String): ServerResponse<Unit>

    suspend fun rejectTask(): ServerResponse<Unit>

    suspend fun cleanTask(): ServerResponse<Unit>

    /**
     * addTarget takes a whole list of full offices at once, while updateTarget and removeTarget
     * each act on one office; removeTarget needs only the office id.
     */
    suspend fun addTarget(
        taskType: TaskType,
        offices: List<Office.FullOffice>,
        warehouse: WarehouseItem,
    ): ServerResponse<Unit>

    suspend fun removeTarget(officeId: Long): ServerResponse<Unit>

    suspend fun updateTarget(
        taskType: TaskType,
        office: Office.FullOffice,
        warehouse: WarehouseItem,
    ): ServerResponse<Unit>

    suspend fun shipmentClose(): ServerResponse<Unit>

    /**
     * Both inputs are nullable strings, and the returned payload may itself be null.
     */
    suspend fun targetQr(
        gate: String?,
        prileRiaId: String?,
    ): ServerResponse<String?>

    /**
     * addBoxByShipment has three overloads: a list of AddBoxByShipment or a single one for a given
     * shipmentId, or a list of ItemZenbeTecBox with no shipment id. The argument types select the
     * overload.
     */
    suspend fun addBoxByShipment(shipmentId: Long, body: List<AddBoxByShipment>): ServerResponse<Unit>

    suspend fun addBoxesReturnByDelivery(boxes: List<AddBoxReturnByDelivery>): ServerResponse<Unit>

    suspend fun addBoxByShipment(shipmentId: Long, body: AddBoxByShipment): ServerResponse<Unit>

    suspend fun addBoxByShipment(data: List<ItemZenbeTecBox>): ServerResponse<Unit>

    /**
     * Reads back the regular boxes of a shipment using the same Long shipmentId that the adding
     * overloads take.
     */
    suspend fun getBoxesByShipment(shipmentId: Long): ServerResponse<List<ScanBox.RegularBox>>

    /**
     * Reserving a gate and reading its reservation status both use prileRiaId as the key and
     * return the same ReserveGateModel.
     */
    suspend fun reserveGateForStaff(prileRiaId: Long): ServerResponse<ReserveGateModel>

    suspend fun getReserveGateStatusForStaff(prileRiaId: Long): ServerResponse<ReserveGateModel>

    suspend fun setTaskType(taskType: TaskType): ServerResponse<Unit>

    /**
     * A pick-up point location is checked either by a pin or by officeIdFromQr plus a
     * verificationCode; both checks return a CheckQrModel.
     */
    suspend fun checkLocationCodeOnPickUpPoint(
        officeId: Int,
        pin: String,
    ): ServerResponse<CheckQrModel>

    suspend fun checkLocationQrOnPickUpPoint(
        officeId: Int,
        officeIdFromQr: Int,
        verificationCode: String,
    ): ServerResponse<CheckQrModel>
}
